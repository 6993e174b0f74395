/*
 * One stock in the noon ranking: its name, code, total fund, a description and a count.
 * NoonRankListBean holds these rows.
 */
package com.dorrilio.www.bean;

public class NoonRankBean {

    private String stock_name;
    private String stock_code;
    private double total_fund;
    private String stock_noon_desc;
    private int count;

    public String getStock_name() {
        return stock_name;
    }

    public String getStock_code() {
        return stock_code;
    }

    public double getTotal_fund() {
        return total_fund;
    }

    public String getStock_noon_desc() {
        return stock_noon_desc;
    }

    public int getCount() {
        return count;
    }
}
