/*
 * Carries one black_user_id string, which is null until set.
 */
package com.dorrilio.www.entity;

public class HideEntity {
    public String black_user_id;
}
