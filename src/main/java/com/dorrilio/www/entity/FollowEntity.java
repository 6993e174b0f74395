/*
 * Pairs a follow_id with an action; both are plain Strings.
 */
package com.dorrilio.www.entity;

public class FollowEntity {
    public String follow_id;
    public String action;
}
