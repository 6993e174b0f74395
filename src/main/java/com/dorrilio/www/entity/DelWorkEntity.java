/*
 * Holds three String fields, each null until assigned; it has no methods.
 */
package com.dorrilio.www.entity;

public class DelWorkEntity {
    public String stock_date;
    public String user_id;
    public String match_id;
}
