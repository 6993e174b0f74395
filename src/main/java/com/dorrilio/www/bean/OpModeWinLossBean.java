/*
 * Holds one record of four values (an int id, a name, an int count and an average income kept as
 * text) with plain getters and setters; it is not Serializable.
 */
package com.dorrilio.www.bean;

public class OpModeWinLossBean {

    private int opmode_id;
    private String opmode_name;
    private int count;
    /**
     * Kept as a String, so averaging or summing across records needs it parsed to a number first.
     */
    private String avg_today_income;

    public int getOpmode_id() {
        return opmode_id;
    }

    public void setOpmode_id(int opmode_id) {
        this.opmode_id = opmode_id;
    }

    public String getOpmode_name() {
        return opmode_name;
    }

    public void setOpmode_name(String opmode_name) {
        this.opmode_name = opmode_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAvg_today_income() {
        return avg_today_income;
    }

    public void setAvg_today_income(String avg_today_income) {
        this.avg_today_income = avg_today_income;
    }
}
