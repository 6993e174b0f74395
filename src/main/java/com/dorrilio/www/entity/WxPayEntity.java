/*
 * Holds nine public fields; signup_type and total_fee are primitives that default to zero.
 */
package com.dorrilio.www.entity;

public class WxPayEntity {
    public String phone;
    public String phcode;
    public String signup_name;
    public int signup_type;
    public String match_id;
    public String pay_type;
    public String match_group;
    public String match_name;
    public float total_fee;
}
