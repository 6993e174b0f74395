/*
 * The score field is a primitive int, so an absent score reads as zero.
 */
package com.dorrilio.www.entity;

public class MarkScoreEntity {
    public int score;
    public String stock_date;

}
