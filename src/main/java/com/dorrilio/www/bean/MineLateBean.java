/*
 * Holds one flat record of values, each in a private field with a public getter that returns it
 * unchanged and a setter that stores its argument unchanged. No method checks, converts or derives
 * anything, and no accessor depends on another, so they can be called in any order. A field that
 * was never set keeps Java's default: 0 for int, 0.0 for double, and null for String, Object and
 * List. MyFollowBean.ListBean uses many of the same names with different types. Here today_stock
 * and today_stock_img are single Strings and rank is an Object, while there they are lists and a
 * String.
 */
package com.dorrilio.www.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled one
 * field at a time through the setters.
 */
public class MineLateBean {

    private String opmode_id;
    private String opmode_name;
    /**
     * Stored as text, like today_income and total_income, while today_fund, today_stock_total,
     * init_fund and yesterday_fund are doubles. Mixing the two in arithmetic needs parsing, for
     * example Double.parseDouble, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String today_income_fund;
    /**
     * An int id that was never set reads as 0, so this class alone cannot tell an unset id from a
     * real 0.
     */
    private int match_id;
    private String join_time;
    /**
     * Typed as Object, so the setter accepts a value of any type or null. A reader must check with
     * instanceof before casting, because a wrong cast throws ClassCastException.
     */
    private Object account_img;
    /**
     * Kept as int, not boolean. The setter accepts any int and the class enforces no range.
     */
    private int is_markt;
    /**
     * Object, like account_img. In MyFollowBean.ListBean the same name is a String, so code
     * copying between the two types must convert it.
     */
    private Object rank;
    private String today_stock_img;
    private String yesterday_stock_img;
    private String yesterday_stock;
    /**
     * A String, while id and user_id are ints. Comparing player_id with those needs an explicit
     * conversion such as Integer.parseInt, which fails on non-numeric text.
     */
    private String player_id;
    /**
     * A double, so sums of these amounts carry binary floating-point rounding; for example 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double today_fund;
    private String cw;
    private int id;
    private int user_id;
    private int player_type;
    private String pz;
    private String zq;
    /**
     * Object here but String in MyFollowBean.ListBean, so the same name carries different static
     * types.
     */
    private Object match_name;
    private int role;
    private String today_income;
    private int auto_complete;
    private String badge;
    private int zans;
    private String avatar;
    private String username;
    private String openid;
    private double today_stock_total;
    private int group_rank;
    /**
     * Object, so any value type may be stored. Callers reading it as text must check its type
     * first.
     */
    private Object realname;
    private String usercode;
    private String stock_date;
    private String df;
    private String cangwei;
    private int yesterday_auto_complete;
    private String phone;
    private String match_group;
    private double init_fund;
    /**
     * Object, as in the other loosely typed fields. It is String in MyFollowBean.ListBean.
     */
    private Object password;
    private String nickname;
    private int comment_status;
    private String ctime;
    private double yesterday_fund;
    private int zan_count;
    private String experience;
    private int is_bind;
    private String total_income;
    private int utype;
    private int comments_count;
    /**
     * Object-typed like rank and match_name. Nothing in this class restricts what is stored.
     */
    private Object wanzhu_comment;
    private int yesterday_is_markt;
    /**
     * A single String here, whereas MyFollowBean.ListBean holds today_stock as a List of
     * TodayStockBean, so code written for one shape does not fit the other.
     */
    private String today_stock;
    /**
     * The only collection field. Until setStyle is called it is null, so iterating the result of
     * getStyle needs a null check.
     */
    private List<String> style;

    /**
     * Every accessor from here down is a bare field read or write. A setter given null stores null
     * and a getter then returns it.
     */
    public String getOpmode_id() {
        return opmode_id;
    }

    public void setOpmode_id(String opmode_id) {
        this.opmode_id = opmode_id;
    }

    public String getOpmode_name() {
        return opmode_name;
    }

    public void setOpmode_name(String opmode_name) {
        this.opmode_name = opmode_name;
    }

    public String getToday_income_fund() {
        return today_income_fund;
    }

    public void setToday_income_fund(String today_income_fund) {
        this.today_income_fund = today_income_fund;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    /**
     * Returns the Object as stored. The caller decides how to interpret it.
     */
    public Object getAccount_img() {
        return account_img;
    }

    public void setAccount_img(Object account_img) {
        this.account_img = account_img;
    }

    public int getIs_markt() {
        return is_markt;
    }

    public void setIs_markt(int is_markt) {
        this.is_markt = is_markt;
    }

    public Object getRank() {
        return rank;
    }

    public void setRank(Object rank) {
        this.rank = rank;
    }

    public String getToday_stock_img() {
        return today_stock_img;
    }

    public void setToday_stock_img(String today_stock_img) {
        this.today_stock_img = today_stock_img;
    }

    public String getYesterday_stock_img() {
        return yesterday_stock_img;
    }

    public void setYesterday_stock_img(String yesterday_stock_img) {
        this.yesterday_stock_img = yesterday_stock_img;
    }

    public String getYesterday_stock() {
        return yesterday_stock;
    }

    public void setYesterday_stock(String yesterday_stock) {
        this.yesterday_stock = yesterday_stock;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    /**
     * Returns 0.0 if setToday_fund was never called.
     */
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getPlayer_type() {
        return player_type;
    }

    public void setPlayer_type(int player_type) {
        this.player_type = player_type;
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

    public Object getMatch_name() {
        return match_name;
    }

    public void setMatch_name(Object match_name) {
        this.match_name = match_name;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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

    public Object getRealname() {
        return realname;
    }

    public void setRealname(Object realname) {
        this.realname = realname;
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

    public String getMatch_group() {
        return match_group;
    }

    public void setMatch_group(String match_group) {
        this.match_group = match_group;
    }

    public double getInit_fund() {
        return init_fund;
    }

    public void setInit_fund(double init_fund) {
        this.init_fund = init_fund;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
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

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public Object getWanzhu_comment() {
        return wanzhu_comment;
    }

    public void setWanzhu_comment(Object wanzhu_comment) {
        this.wanzhu_comment = wanzhu_comment;
    }

    public int getYesterday_is_markt() {
        return yesterday_is_markt;
    }

    public void setYesterday_is_markt(int yesterday_is_markt) {
        this.yesterday_is_markt = yesterday_is_markt;
    }

    /**
     * Returns a String, unlike the List returned by the accessor of the same name in
     * MyFollowBean.ListBean.
     */
    public String getToday_stock() {
        return today_stock;
    }

    public void setToday_stock(String today_stock) {
        this.today_stock = today_stock;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public List<String> getStyle() {
        return style;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through getStyle.
     */
    public void setStyle(List<String> style) {
        this.style = style;
    }
}
