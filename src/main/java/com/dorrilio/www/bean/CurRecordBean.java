/*
 * Carries one record identified by id, user_id, player_id and match_id, with fund and income
 * figures, rank strings, comment and zan counts, and the day's stock holdings. Each field is a
 * plain property whose getter and setter touch only that field, so the class keeps no rule linking
 * one value to another. Four figures (init_fund, today_fund, today_income, total_income) are
 * doubles that read 0.0 until set. The rest are strings or lists that stay null until set.
 * Holdings are TodayStockBean elements held in the today_stock list.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class CurRecordBean {

    private String id;
    /**
     * A list of strings, while yesterday_stock_img is a single String, so moving a value from one
     * to the other needs a conversion.
     */
    private List<String> today_stock_img;
    private String user_id;
    private String match_group;
    /**
     * Stays null, not an empty list, until setToday_stock is called, so callers that iterate it
     * must handle null.
     */
    private List<TodayStockBean> today_stock;
    private String stock_date;
    private String auto_complete;
    /**
     * As a double it reads 0.0 when never set, which looks the same as a real zero fund.
     */
    private double init_fund;
    private String ctime;
    private String pz;
    private String experience;
    private String zq;
    private double total_income;
    private String match_name;
    /**
     * A double here but a String in CalendarBean, so copying between the two needs formatting or
     * parsing.
     */
    private double today_income;
    private String wanzhu_comment;
    private String comments_count;
    private String yesterday_stock;
    private String is_markt;
    private String username;
    private double today_fund;
    /**
     * Kept as a String while today_fund is a double, so comparing the two means parsing this one
     * first, and a null or non-numeric value will not parse.
     */
    private String yesterday_fund;
    private String cw;
    /**
     * Both group_rank and rank are strings, so sorting by them compares text: "10" sorts before
     * "9".
     */
    private String group_rank;
    private String rank;
    private String df;
    /**
     * The count fields comments_count and zans are strings here, so summing them needs parsing,
     * not "+", which would join "3" and "4" into "34".
     */
    private String zans;
    private String match_id;
    private String player_id;
    /**
     * The yesterday_auto_complete, is_markt and yesterday_is_markt flags are strings here but ints
     * in GroupRankBean.ListBean, so mapping between the two needs a conversion.
     */
    private String yesterday_auto_complete;
    private String badge;
    private String usercode;
    private String yesterday_is_markt;
    private String yesterday_stock_img;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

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

    public String getYesterday_auto_complete() {
        return yesterday_auto_complete;
    }

    public void setYesterday_auto_complete(String yesterday_auto_complete) {
        this.yesterday_auto_complete = yesterday_auto_complete;
    }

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

    public double getInit_fund() {
        return init_fund;
    }

    public void setInit_fund(double init_fund) {
        this.init_fund = init_fund;
    }

    public String getYesterday_stock_img() {
        return yesterday_stock_img;
    }

    public void setYesterday_stock_img(String yesterday_stock_img) {
        this.yesterday_stock_img = yesterday_stock_img;
    }

    public double getToday_fund() {
        return today_fund;
    }

    public void setToday_fund(double today_fund) {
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

    public String getWanzhu_comment() {
        return wanzhu_comment;
    }

    public void setWanzhu_comment(String wanzhu_comment) {
        this.wanzhu_comment = wanzhu_comment;
    }

    public double getToday_income() {
        return today_income;
    }

    public void setToday_income(double today_income) {
        this.today_income = today_income;
    }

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

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getYesterday_is_markt() {
        return yesterday_is_markt;
    }

    public void setYesterday_is_markt(String yesterday_is_markt) {
        this.yesterday_is_markt = yesterday_is_markt;
    }

    public String getZans() {
        return zans;
    }

    public void setZans(String zans) {
        this.zans = zans;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * bean's state.
     */
    public List<String> getToday_stock_img() {
        return today_stock_img;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * this bean.
     */
    public void setToday_stock_img(List<String> today_stock_img) {
        this.today_stock_img = today_stock_img;
    }

    public List<TodayStockBean> getToday_stock() {
        return today_stock;
    }

    /**
     * Stores the given list reference as is, and passing null puts the field back to its unset
     * state.
     */
    public void setToday_stock(List<TodayStockBean> today_stock) {
        this.today_stock = today_stock;
    }

    /**
     * One holding in today_stock. All five fields, including money and fund, are strings, so
     * totalling a list of holdings needs each value parsed first.
     */
    public static class TodayStockBean {

        private String money;
        private String fund;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        private String stock_id;
        private String code;
        private String name;

        public String getStock_id() {
            return stock_id;
        }

        public void setStock_id(String stock_id) {
            this.stock_id = stock_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
