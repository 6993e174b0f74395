/*
 * Holds one primitive int id, which is zero when never assigned.
 */
package com.dorrilio.www.entity;

public class DateEntity {
    public int id;
}
