/*
 * Pairs a total count with a list of ListBean rows. Each row carries user, player and match ids, a
 * stock date, income, fund and win-rate values, comment and zan counts, avatar strings and a list
 * of stock image strings. The total is stored apart from the list, and nothing here keeps it equal
 * to list.size(), so a total of 50 beside a 10-element list can be held. Every member is a plain
 * property with no logic: ints read 0, the double 0.0, and strings and lists null until set.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class ExperienceBean {

    private int total;
    /**
     * Null until setList is called, and the setter keeps the reference it is given rather than a
     * copy.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. Here id, user_id, match_id, player_id and comments_count are ints,
     * while CurRecordBean holds the same names as strings.
     */
    public static class ListBean {

        private String wanzhu_comment;
        private String avatar;
        private int comments_count;
        private String stock_date;
        private String experience;
        /**
         * The total_income and today_income fields are strings while today_fund is a double, so
         * arithmetic across them needs parsing first.
         */
        private String total_income;
        private int match_id;
        private String today_income;
        private int player_id;
        private String user_avatar;
        private String username;
        private double today_fund;
        private int user_id;
        private int id;
        /**
         * Kept as a String, so comparing two rates as text ranks "9" above "10".
         */
        private String win_rate;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public int getZans_count() {
            return zans_count;
        }

        public void setZans_count(int zans_count) {
            this.zans_count = zans_count;
        }

        /**
         * The zans_count and zans fields are separate ints with separate accessors. Setting one
         * leaves the other unchanged, at 0 if it was never set.
         */
        private int zans_count;
        private int zans;
        private List<String> today_stock_img;

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public int getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(int player_id) {
            this.player_id = player_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public double getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(double today_fund) {
            this.today_fund = today_fund;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getZans() {
            return zans;
        }

        public void setZans(int zans) {
            this.zans = zans;
        }

        /**
         * Returns the stored list itself, so changes made through the result alter this row.
         */
        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }
    }
}
