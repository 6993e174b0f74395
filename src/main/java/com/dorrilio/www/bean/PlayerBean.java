/*
 * Mirrors MyMatchBean's count-plus-list shape, but total is a String and the list holds a flat
 * ListBean that adds match_group_name and match_status to the player fields. Most ids, counts and
 * flags are Strings here where TodayRecordBean uses int, while fund, init_fund, today_fund and
 * today_stock_total stay double. Neither class implements Serializable, so unlike MyMatchBean this
 * tree can't go through Java object serialization. Callers fill and read it only through getters
 * and setters; nothing is validated or derived.
 */
package com.dorrilio.www.bean;

import java.util.List;

/**
 * Inherits Object's equals and hashCode, so instances compare by identity, not by field values.
 */
public class PlayerBean {

    /**
     * Held as a String, not an int as in MyMatchBean. Integer.parseInt on it throws
     * NumberFormatException for null, empty or non-numeric text, and nothing ties it to the list's
     * size.
     */
    private String total;
    /**
     * Null until setList is called. It is stored and returned as the same reference, so edits made
     * through getList change this bean.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A different type from MyMatchBean.ListBean and PointBean.ListBean despite the shared simple
     * name, so code using more than one must qualify them, for example PlayerBean.ListBean. It is
     * static, so it needs no enclosing PlayerBean instance.
     */
    public static class ListBean {

        private String account_img;
        /**
         * Most ids, counts and flags in this class are Strings, where TodayRecordBean stores the
         * same-named fields as int. Converting needs parsing one way and String.valueOf the other.
         */
        private String auto_complete;
        private String avatar;
        private String badge;
        private String cangwei;
        private String comment_status;
        private String comments_count;
        private String ctime;
        private String cw;
        private String df;
        private String experience;
        /**
         * fund, init_fund, today_fund and today_stock_total are double, yet yesterday_fund below
         * is a String. A day-over-day difference therefore needs yesterday_fund parsed before
         * subtracting.
         */
        private double fund;
        /**
         * As text, "10" sorts before "9", so parse to a number before ordering by group rank.
         */
        private String group_rank;
        private String id;
        private double init_fund;
        private String is_bind;
        private String is_markt;
        private String join_time;
        private String match_group;
        /**
         * Exists only in this class. It is stored independently of match_group, and nothing checks
         * that the two agree.
         */
        private String match_group_name;
        private String match_id;
        private String match_name;
        private String nickname;
        private String openid;
        private String password;
        private String phone;
        private String player_id;
        private String player_type;
        private String pz;
        private String rank;
        private String realname;
        private String role;
        private String stock_date;
        private double today_fund;
        private String today_income;
        private String today_stock;
        private String today_stock_img;
        private String zq;
        private double today_stock_total;
        private String total_income;
        private String unionid;
        private String user_id;
        private String usercode;
        private String username;
        private String utype;
        private String wanzhu_comment;
        private String yesterday_auto_complete;
        /**
         * A String here, though TodayRecordBean stores yesterday_fund as double.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String yesterday_fund;
        private String yesterday_is_markt;
        /**
         * Text here, while MatchInfoBean keeps match_status as int. Compare values with equals,
         * not ==, since == on Strings tests identity.
         */
        private String match_status;
        private String yesterday_stock;
        private String yesterday_stock_img;


        /**
         * Declared List<?>, so setStyle accepts a list of any element type and getStyle yields
         * elements as Object. Through this type, nothing but null can be added to the list.
         */
        private List<?> style;
        private String zans;

        public String getMatch_group_name() {
            return match_group_name;
        }

        public void setMatch_group_name(String match_group_name) {
            this.match_group_name = match_group_name;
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

        public String getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(String today_stock_img) {
            this.today_stock_img = today_stock_img;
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

        /**
         * A user id as a String, where MyMatchBean's classes use int; comparing ids across the two
         * needs a conversion.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPz() {
            return pz;
        }

        public void setPz(String pz) {
            this.pz = pz;
        }

        /**
         * Returns a String id or null; Integer.parseInt is needed before comparing it numerically
         * with TodayRecordBean ids.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(String group_rank) {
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

        public String getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(String yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        /**
         * Returns 0.0 when never set, indistinguishable from a stored zero.
         */
        public double getFund() {
            return fund;
        }

        public void setFund(double fund) {
            this.fund = fund;
        }

        public double getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(double init_fund) {
            this.init_fund = init_fund;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getComment_status() {
            return comment_status;
        }

        public void setComment_status(String comment_status) {
            this.comment_status = comment_status;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        /**
         * Returns text or null, not a number, so the parsing rules noted on the field apply before
         * any arithmetic.
         */
        public String getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(String yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public String getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(String player_type) {
            this.player_type = player_type;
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

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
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

        public String getMatch_status() {
            return match_status;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(String auto_complete) {
            this.auto_complete = auto_complete;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        /**
         * A String count here, unlike the int zans in TodayRecordBean.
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getUtype() {
            return utype;
        }

        public void setUtype(String utype) {
            this.utype = utype;
        }

        public String getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(String yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        public String getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(String today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Returns the live list, so removing elements through it changes this bean. The wildcard
         * type blocks adding anything but null at compile time.
         */
        public List<?> getStyle() {
            return style;
        }

        /**
         * Keeps the caller's list itself; later changes the caller makes to it show up here.
         */
        public void setStyle(List<?> style) {
            this.style = style;
        }
    }
}
