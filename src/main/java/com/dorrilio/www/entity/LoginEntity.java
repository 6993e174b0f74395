package com.dorrilio.www.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes it, and earlier serialized copies then fail to load.
 */
public class LoginEntity implements Serializable{
    public String phcode;
    public String phone;
    public String nickName;
    public String avatarUrl;
    public String openid;
    public String unionid;
    /** A granted WeChat sign-in's code, which the backend exchanges with WeChat. */
    public String code;
}
