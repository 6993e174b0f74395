/*
 * Holds a stock date and that day's income, both as strings stored exactly as set, with no parsing
 * or checks and null until set.
 */
package com.dorrilio.www.bean;

public class CalendarBean {

    private String stock_date;
    private String today_income;

    public String getStock_date() {
        return stock_date;
    }

    public void setStock_date(String stock_date) {
        this.stock_date = stock_date;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }
}
