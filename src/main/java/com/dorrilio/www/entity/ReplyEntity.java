/*
 * The pid, width and height fields are primitive ints, so each defaults to zero.
 */
package com.dorrilio.www.entity;

public class ReplyEntity {
    public String user_id;
    public int pid;
    public int width;
    public int height;
    public String reply_content;
}
