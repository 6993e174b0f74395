/*
 * Pairs a name string with a value string in two public fields, both null until assigned.
 */
package com.dorrilio.www.bean;

public class SortBean {
    public String name;
    public String value;

}
