/*
 * Pairs a stock date string with a double average score. The avg_score field reads 0.0 until
 * setAvg_score is called, the same as a real zero.
 */
package com.dorrilio.www.bean;

public class MarkScoreListBean {

    private String stock_date;

    public String getStock_date() {
        return stock_date;
    }

    public double getAvg_score() {
        return avg_score;
    }

    public void setStock_date(String stock_date) {
        this.stock_date = stock_date;
    }

    public void setAvg_score(double avg_score) {
        this.avg_score = avg_score;
    }

    private double avg_score;


}
