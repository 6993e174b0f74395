package com.dorrilio.www.bean;

/**
 * A cell of the market score calendar, built by CommonUtils and never parsed from JSON. type is "0"
 * for a week title and "1" for a day.
 */
public class MarkScoreListDataBean {

    private String type;
    private String title;
    private String date;
    private double score;
    private int week;
    private double weekAvg;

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

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public double getWeekAvg() {
        return weekAvg;
    }

    public void setWeekAvg(double weekAvg) {
        this.weekAvg = weekAvg;
    }
}
