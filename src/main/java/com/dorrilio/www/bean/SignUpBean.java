/*
 * Registration details for a match: its name, player and viewer prices, signup status flags, the
 * signup window and the groups on offer.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored as JSON under "JOINBEAN" by MmkvHelper. groups starts empty, because PayFrag reads its size
 * without a null check.
 */
public class SignUpBean {

    private String name;
    /**
     * Prices are floats, so a fee shown with two decimals needs formatting and can carry float
     * rounding, for example 0.1f.
     */
    private float player_price;
    private float viewer_price;
    private int signup_status;
    private int signup_done;
    /**
     * The signup window bounds are strings; comparing them with the current time needs parsing.
     */
    private String signup_start_time;
    private String signup_end_time;
    private List<GroupsBean> groups = new ArrayList<>();

    public String getName() {
        return name;
    }

    public float getPlayer_price() {
        return player_price;
    }

    public float getViewer_price() {
        return viewer_price;
    }

    public int getSignup_status() {
        return signup_status;
    }

    public int getSignup_done() {
        return signup_done;
    }

    public String getSignup_start_time() {
        return signup_start_time;
    }

    public String getSignup_end_time() {
        return signup_end_time;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean {

        private int id;
        private int match_id;
        private String name;

        public int getId() {
            return id;
        }

        public int getMatch_id() {
            return match_id;
        }

        public String getName() {
            return name;
        }
    }
}
