/*
 * Full user record: id, role, player type, name, avatar, user code, phone, join time and four
 * label strings.
 */
package com.dorrilio.www.bean;

/**
 * Stored as JSON under "USER_INFO" by MmkvHelper. zq, cw, df and pz are comma-joined label strings.
 */
public class UserInfoBean {

    private int id;
    /**
     * role and player_type are plain ints; role also comes back in UserLoginBean.
     */
    private int role;
    private int player_type;
    private String username;
    private String avatar;
    private String usercode;
    private String phone;
    private String join_time;
    /**
     * Splitting on commas yields the labels; String.split on an empty string yields one empty
     * label, not none.
     */
    private String zq;
    private String cw;
    private String df;
    private String pz;

    public int getId() {
        return id;
    }

    public int getRole() {
        return role;
    }

    public int getPlayer_type() {
        return player_type;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getPhone() {
        return phone;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getZq() {
        return zq;
    }

    public String getCw() {
        return cw;
    }

    public String getDf() {
        return df;
    }

    public String getPz() {
        return pz;
    }
}
