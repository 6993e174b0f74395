package com.dorrilio.www.bean;

/**
 * A cell of the income calendar, built by CommonUtils and never parsed from JSON. type is "0" for a
 * week title, "1" for a day and "2" for a week total.
 */
public class LossOrGainBean {

    private String type;
    private String title;
    private String date;
    private String rate;
    private int week;
    private String opmodeName;
    private int count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getOpmodeName() {
        return opmodeName;
    }

    public void setOpmodeName(String opmodeName) {
        this.opmodeName = opmodeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
