/*
 * Login result: the user id, the role and the token returned by the server.
 */
package com.dorrilio.www.bean;

public class UserLoginBean {

    private int id;
    private int role;
    private String token;

    public int getId() {
        return id;
    }

    public int getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }
}
