/*
 * Fields for a WeChat Pay request (partner id, prepay id, nonce string, timestamp and signature)
 * plus an int free flag. Every field except free is a string.
 */
package com.dorrilio.www.bean;

public class WxPayBean {

    private int free;
    private String partnerid;
    private String prepay_id;
    private String noncestr;
    private String timestamp;
    private String sign;

    public int getFree() {
        return free;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
