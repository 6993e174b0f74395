/*
 * The width and height fields are primitive ints, so they read zero when unset.
 */
package com.dorrilio.www.entity;

public class ConsultEntity {
    public String phone;
    public int width;
    public int height;
    public String cotent;
}
