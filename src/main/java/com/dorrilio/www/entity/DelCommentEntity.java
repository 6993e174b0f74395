/*
 * Holds one int id; a missing value reads as zero, not null.
 */
package com.dorrilio.www.entity;

public class DelCommentEntity {
    public int id;
}
