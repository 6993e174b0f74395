/*
 * Its three Integer fields stay null until set, while match_id is a String.
 */
package com.dorrilio.www.entity;

public class CommentEntity {
    public Integer pid;
    public Integer stock_id;
    public String match_id;
    public String cotent;
    public Integer record_id;
}
