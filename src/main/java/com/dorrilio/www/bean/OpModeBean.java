/*
 * One operating mode with its numeric id and name.
 */
package com.dorrilio.www.bean;

public class OpModeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
