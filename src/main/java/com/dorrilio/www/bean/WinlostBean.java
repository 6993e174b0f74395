/*
 * Carries one match's ranking lists: match_id and match_name identify the match, and valid_dates
 * holds date strings. total_win_down, total_income_up, total_win_up and total_income_down all hold
 * TotalWinDownBean entries, so code written against that type can take any of the four lists.
 * Inside TotalWinDownBean only total_income and today_income are doubles; every other field, ids
 * and counts included, is a String. All classes are Serializable plain holders whose getters
 * return what was last set.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

public class WinlostBean implements Serializable {

    private String match_id;
    private String match_name;
    private List<String> valid_dates;
    /**
     * Each list is null until set and kept by reference. Entries stay in the order they are given,
     * because nothing here sorts them, so the up and down in these names are not enforced by this
     * class.
     */
    private List<TotalWinDownBean> total_win_down;
    private List<TotalWinDownBean> total_income_up;
    private List<TotalWinDownBean> total_win_up;
    private List<TotalWinDownBean> total_income_down;

    public List<String> getValid_dates() {
        return valid_dates;
    }

    public void setValid_dates(List<String> valid_dates) {
        this.valid_dates = valid_dates;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public List<TotalWinDownBean> getTotal_win_down() {
        return total_win_down;
    }

    public void setTotal_win_down(List<TotalWinDownBean> total_win_down) {
        this.total_win_down = total_win_down;
    }

    public List<TotalWinDownBean> getTotal_income_up() {
        return total_income_up;
    }

    public void setTotal_income_up(List<TotalWinDownBean> total_income_up) {
        this.total_income_up = total_income_up;
    }

    public List<TotalWinDownBean> getTotal_win_up() {
        return total_win_up;
    }

    public void setTotal_win_up(List<TotalWinDownBean> total_win_up) {
        this.total_win_up = total_win_up;
    }

    public List<TotalWinDownBean> getTotal_income_down() {
        return total_income_down;
    }

    public void setTotal_income_down(List<TotalWinDownBean> total_income_down) {
        this.total_income_down = total_income_down;
    }

    /**
     * Static nested and Serializable. With no serialVersionUID, changing its fields changes the
     * derived one, and streams written earlier then fail to read.
     */
    public static class TotalWinDownBean implements Serializable {

        private String username;
        private String id;
        private String user_id;
        private String total_win;
        /**
         * total_income and today_income are doubles that read 0.0 when unset, so a true zero can't
         * be told from a missing value. The remaining numeric-looking fields are Strings.
         */
        private double total_income;
        private double today_income;
        private String today_fund;
        private String auto_complete;
        private String avatar;
        private String zq;
        private String df;
        private String stock_date;
        private String cw;
        private String experience;
        private String ctime;
        private String zans;
        private String comments_count;
        private String wanzhu_comment;
        private String rank;
        private String match_group;
        private String today_stock;
        private String yesterday_stock;
        private String init_fund;
        private String player_id;
        private String match_id;
        private String is_markt;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * The field behind this pair is declared a few lines below. Declaration order doesn't
         * matter in Java.
         */
        public String getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(String yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public String getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(String group_rank) {
            this.group_rank = group_rank;
        }

        /**
         * group_rank is a String here but an int in SharePlayerBean.ListBean, so copying it across
         * needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String group_rank;
        private String yesterday_fund;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        /**
         * Declared just above its accessors, and null until set.
         */
        private String usercode;
        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }
        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }


        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(String yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        /**
         * A String here, while SharePlayerBean.ListBean holds the same name as an int.
         */
        private String yesterday_auto_complete;

        public String getIs_markt() {
            return is_markt;
        }

        public void setIs_markt(String is_markt) {
            this.is_markt = is_markt;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * A single String here, while SharePlayerBean.ListBean holds today_stock_img as a
         * List<String>.
         */
        public String getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(String today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        private String today_stock_img;

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        public String getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(String init_fund) {
            this.init_fund = init_fund;
        }

        private String yesterday_stock_img;
        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        public String getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(String today_fund) {
            this.today_fund = today_fund;
        }
        public String getCw() {
            return cw;
        }

        public void setCw(String cw) {
            this.cw = cw;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getPz() {
            return pz;
        }

        public void setPz(String pz) {
            this.pz = pz;
        }

        private String pz;
        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }
        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }

        /**
         * Returns the raw double, so it can be compared numerically without parsing, unlike the
         * String fields around it.
         */
        public double getTotal_income() {
            return total_income;
        }

        public void setTotal_income(double total_income) {
            this.total_income = total_income;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public String getComments_count() {
            return comments_count;
        }

        public void setComments_count(String comments_count) {
            this.comments_count = comments_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public double getToday_income() {
            return today_income;
        }

        public void setToday_income(double today_income) {
            this.today_income = today_income;
        }

        private String match_name;

        public String getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(String auto_complete) {
            this.auto_complete = auto_complete;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        /**
         * A plain String here, while SharePlayerBean.ListBean holds today_stock as a List of
         * TodayStockBean, so the two aren't interchangeable.
         */
        public String getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(String today_stock) {
            this.today_stock = today_stock;
        }


        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        private String badge;

        public String getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(String yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        /**
         * A String here, while SharePlayerBean.ListBean holds yesterday_is_markt as an int.
         */
        private String yesterday_is_markt;
        /**
         * zans and comments_count are Strings, so sort by them only after parsing:
         * "100".compareTo("20") is negative, which would place 100 below 20.
         */
        public String getZans() {
            return zans;
        }

        public void setZans(String zans) {
            this.zans = zans;
        }
        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }


    }
}
