/*
 * A match with its id, its name and start and end times as strings; AllMatchBean extends it with
 * valid dates.
 */
package com.dorrilio.www.bean;

public class MatchBean {

    private int id;
    private String name;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
