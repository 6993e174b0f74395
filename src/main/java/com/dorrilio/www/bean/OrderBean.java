/*
 * A registration order: the match and group signed up for, the buyer's name and phone, payment and
 * order status, trade number, time and total fee.
 */
package com.dorrilio.www.bean;

/**
 * Every value is a string; signup_type is parsed as an int before use.
 */
public class OrderBean {

    private String id;
    private String signup_type;
    private String match_group;
    private String match_name;
    /**
     * pay_status and order_status are separate strings, so an order can hold any pairing of the
     * two.
     */
    private String pay_status;
    private String order_status;
    private String user_name;
    private String phone;
    private String out_trade_no;
    private String ctime;
    /**
     * total_fee is text like every field here, so a sum or comparison needs parsing first.
     */
    private String total_fee;

    public String getId() {
        return id;
    }

    public String getSignup_type() {
        return signup_type;
    }

    public String getMatch_group() {
        return match_group;
    }

    public String getMatch_name() {
        return match_name;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getCtime() {
        return ctime;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
