/*
 * Carries a single stock_id, which is kept as a String rather than a number.
 */
package com.dorrilio.www.entity;

public class ChoiceEntity {
    public String stock_id;
}
