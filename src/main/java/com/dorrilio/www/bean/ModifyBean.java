/*
 * Groups five money-related values, all kept as Strings, each with a getter and setter that store
 * and return it unchanged. Unlike MineLateBean, whose init_fund, yesterday_fund and today_fund are
 * doubles, these hold text, so any numeric use needs parsing first.
 */
package com.dorrilio.www.bean;

/**
 *  修改资金初始值返回
 */

public class ModifyBean {

    private String init_fund;

    private String yesterday_fund;

    private String today_fund;

    private String total_income;

    public String getInit_fund() {
        return init_fund;
    }

    public String getToday_fund() {
        return today_fund;
    }

    public String getToday_income() {
        return today_income;
    }

    /**
     * Declared after its getter. Java resolves fields regardless of where they appear in the
     * class, so this order has no effect.
     */
    private String today_income;

    public String getTotal_income() {
        return total_income;
    }

    public String getYesterday_fund() {
        return yesterday_fund;
    }

    public void setInit_fund(String init_fund) {
        this.init_fund = init_fund;
    }

    public void setToday_fund(String today_fund) {
        this.today_fund = today_fund;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public void setYesterday_fund(String yesterday_fund) {
        this.yesterday_fund = yesterday_fund;
    }
}
