/*
 * Holds a page of player records: total is a count, and list carries one ListBean per player. Each
 * ListBean may in turn carry TodayStockBean entries under today_stock. The three nested classes
 * are plain getter/setter holders with no logic, so a getter returns exactly what was last set, or
 * the field default if nothing was. All three implement Serializable, so the whole graph, from the
 * outer bean down to each stock entry, can go through Java serialization together.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and streams written before the change then fail to read
 * with InvalidClassException.
 */
public class SharePlayerBean implements Serializable {

    /**
     * total is stored separately from list and never computed from it, so it can differ from
     * list.size(). A value never set reads as 0.
     */
    private int total;
    /**
     * Null until setList is called. The setter keeps the caller's list by reference, so later
     * changes to that list show through getList. Serialization succeeds only if the runtime List
     * implementation and every element are serializable.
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
     * Static nested class, so an instance holds no reference to an enclosing SharePlayerBean and
     * can be created and serialized on its own.
     */
    public static class ListBean implements Serializable{

        /**
         * Field types are mixed: today_income and total_income are Strings, while today_fund,
         * yesterday_fund, today_stock_total and init_fund are doubles. Arithmetic on the String
         * values needs parsing first, and Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String zq;
        private String match_name;
        /**
         * The int fields, such as user_id, id, match_id and group_rank, read 0 when never set, so
         * an unset value can't be told from a real 0. Note that rank is a String while group_rank
         * is an int.
         */
        private int user_id;
        private String today_income;
        private int auto_complete;
        private String username;
        private double today_stock_total;
        private int id;
        private int group_rank;
        private String pz;
        private String realname;
        private String stock_date;
        private String df;
        private String cangwei;
        private int yesterday_auto_complete;
        private String phone;
        private double today_fund;
        private String yesterday_stock;
        /**
         * Like every field here, it is not transient, so it is written out with the rest of the
         * record whenever the bean is serialized; the same holds for phone, openid and unionid.
         */
        private String password;
        private int comment_status;
        private String ctime;
        private String cw;
        private double yesterday_fund;
        private int player_type;
        private int comments_count;
        private String avatar;
        private int is_bind;
        private int match_id;
        /**
         * player_id is a String here and in WinlostBean.TotalWinDownBean, but an int in
         * WinBean.ListBean, so values moved between these beans need conversion.
         */
        private String player_id;
        private String join_time;
        private int role;
        private String rank;
        private String badge;
        private int zans;
        private String wanzhu_comment;
        private String openid;
        private String usercode;
        private String match_group;
        private String nickname;
        private String unionid;
        private String experience;
        private String total_income;
        private int utype;
        private int yesterday_is_markt;
        private String yesterday_stock_img;
        /**
         * today_stock holds structured entries and today_stock_img holds a list of strings.
         * yesterday_stock and yesterday_stock_img are single Strings, so the today and yesterday
         * forms can't be assigned to each other directly.
         */
        private List<TodayStockBean> today_stock;
        private List<String> today_stock_img;
        private List<String> style;
        private String account_img;
        private int is_markt;

        public int getIs_markt() {
            return is_markt;
        }

        public void setIs_markt(int is_markt) {
            this.is_markt = is_markt;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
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
        public int getUser_id() {
            return user_id;
        }
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
        public String getPz() {
            return pz;
        }
        public void setPz(String pz) {
            this.pz = pz;
        }
        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getAccount_img() {
            return account_img;
        }

        public void setAccount_img(String account_img) {
            this.account_img = account_img;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public double getToday_stock_total() {
            return today_stock_total;
        }

        public void setToday_stock_total(double today_stock_total) {
            this.today_stock_total = today_stock_total;
        }

        public int getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(int group_rank) {
            this.group_rank = group_rank;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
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

        public String getCangwei() {
            return cangwei;
        }

        public void setCangwei(String cangwei) {
            this.cangwei = cangwei;
        }

        public int getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(int yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * The field behind this pair is declared further down. Java resolves members regardless of
         * their declaration order, so its position has no effect.
         */
        public double getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(double init_fund) {
            this.init_fund = init_fund;
        }

        /**
         * As a double, it reads 0.0 when never set.
         */
        private double init_fund;


        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(int player_type) {
            this.player_type = player_type;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(int auto_complete) {
            this.auto_complete = auto_complete;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public int getZans() {
            return zans;
        }
        public void setZans(int zans) {
            this.zans = zans;
        }

        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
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

        public int getUtype() {
            return utype;
        }

        public void setUtype(int utype) {
            this.utype = utype;
        }

        public int getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(int yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        /**
         * Returns List<?> even though the field and the setter use List<String>, so callers see
         * each element as Object and must cast it to String. The stored list is returned by
         * reference, not copied.
         */
        public List<?> getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        /**
         * Returns the stored list itself, or null if setStyle was never called.
         */
        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }

        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        /**
         * Returns the stored list by reference, so edits made through it change this bean. It is
         * null if the setter was never called.
         */
        public List<TodayStockBean> getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(List<TodayStockBean> today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * One entry inside today_stock. stock_id is an int defaulting to 0, while fund is a
         * String, so summing fund across entries needs each value parsed first. No code here keeps
         * today_stock_total in step with these entries.
         */
        public static class TodayStockBean implements Serializable{

            private String fund;
            private int stock_id;
            private String name;

            public String getFund() {
                return fund;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public int getStock_id() {
                return stock_id;
            }

            public void setStock_id(int stock_id) {
                this.stock_id = stock_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


}
