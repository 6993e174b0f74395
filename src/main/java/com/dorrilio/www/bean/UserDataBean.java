/*
 * Another user's profile: name, avatar, fan and follower counts, follow and block flags, style
 * labels, join time and intro.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * style starts empty; UserHomeFrag reads its size and adds pz to it.
 */
public class UserDataBean {

    private String username;
    private String avatar;
    private int fans;
    private int followers;
    /**
     * is_follow and is_black are ints rather than booleans, so callers compare them against
     * numbers.
     */
    private int is_follow;
    private int is_black;
    private List<String> style = new ArrayList<>();
    /**
     * pz is a single string, whereas style is a list.
     */
    private String pz;
    private String join_time;
    private String intro;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowers() {
        return followers;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_black() {
        return is_black;
    }

    public List<String> getStyle() {
        return style;
    }

    public String getPz() {
        return pz;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getIntro() {
        return intro;
    }
}
