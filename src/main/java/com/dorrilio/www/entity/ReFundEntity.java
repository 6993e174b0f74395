/*
 * Its only field, id, is typed as a String rather than a number.
 */
package com.dorrilio.www.entity;

public class ReFundEntity {
    public String id;
}
