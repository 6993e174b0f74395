/*
 * Holds one player's match data as a tree of plain serializable value objects: a root object links
 * to nested objects for the user, the current day's record, the match, the match group, fund
 * in/out totals and lists of per-day records with their stock entries. Each accessor in the file
 * only reads or assigns one field, with no checks, conversion or copying, so whatever values a
 * caller puts in come back out unchanged. Reference fields start as null and nested objects exist
 * only once a setter has been given one. Most amounts, counts and flags are held as strings, while
 * a few fund figures are doubles. No class overrides equals or hashCode, so two instances compare
 * equal only when they are the same object.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object graph; it implements Serializable, so Java serialization writes every
 * reachable nested object and list as well. Each of those must also be serializable at runtime,
 * including the list implementations passed to the setters and the elements of the wildcard list
 * below. No serialVersionUID is declared, so the runtime derives one from the class structure;
 * adding, removing or retyping a field changes it, and previously serialized data then fails to
 * deserialize with InvalidClassException. No constructor is declared, so the compiler supplies a
 * public no-argument one, which reflective instantiation needs.
 */
public class PlayerMatchBean  implements Serializable {

    /**
     * Second holder of a RecordsBean list, separate from the records field below; the two lists
     * are not linked, so filling one leaves the other null or unchanged.
     */
    private RecordListBean recordListBean;

    /**
     * Under JavaBeans naming this pair exposes a property called fund_inout, with the underscore
     * kept, so renaming the field or its accessors changes the property name seen by bean
     * introspection.
     */
    public FundInOutBean getFund_inout() {
        return fund_inout;
    }

    public void setFund_inout(FundInOutBean fund_inout) {
        this.fund_inout = fund_inout;
    }

    /**
     * Null until setFund_inout is called; a caller chaining getFund_inout().getFundin() must check
     * for null first or get a NullPointerException.
     */
    private FundInOutBean fund_inout;
    /**
     * Group details for the match, kept as its own object; nothing here ties it to the match group
     * string held in TodayRecordBean or RecordsBean.
     */
    private MatchGroupInfoBean match_group_info;

    public MatchGroupInfoBean getMatch_group_info() {
        return match_group_info;
    }

    /**
     * Unlike the snake_case pairs around it, this pair names the property recordListBean, so code
     * that maps data by property name sees this one under a camelCase name.
     */
    public RecordListBean getRecordListBean() {
        return recordListBean;
    }

    /**
     * Stores the given reference as is; later changes the caller makes to that object show through
     * this bean.
     */
    public void setRecordListBean(RecordListBean recordListBean) {
        this.recordListBean = recordListBean;
    }

    public void setMatch_group_info(MatchGroupInfoBean match_group_info) {
        this.match_group_info = match_group_info;
    }

    /**
     * The user object, the day record and the match are each set independently, so any of them can
     * be null while the others are filled.
     */
    private UserinfoBean userinfo;
    private TodayRecordBean today_record;
    /**
     * Held as a string rather than a boolean, so tests on it must compare string content and must
     * handle null when it was never set.
     */
    private String is_follow;
    private MatchBean match;
    /**
     * Counts held as strings; turning them into numbers needs parsing by the caller, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String fans;
    private String stock_age;
    private String followers;
    /**
     * Element type is the nested RecordsBean, whose stock lists use RecordsBean.TodayStockBean
     * rather than the similarly named class inside TodayRecordBean.
     */
    private List<RecordsBean> records;
    /**
     * Wildcard element type, so readers get elements only as Object and must check and cast them;
     * the compiler lets nothing but null be added through this reference.
     */
    private List<?> stock_follow;

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public TodayRecordBean getToday_record() {
        return today_record;
    }

    public void setToday_record(TodayRecordBean today_record) {
        this.today_record = today_record;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getStock_age() {
        return stock_age;
    }

    public void setStock_age(String stock_age) {
        this.stock_age = stock_age;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this bean's
     * contents directly.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference without copying; passing null clears the field and later
     * getRecords calls return null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Elements come back typed as Object; cast only after an instanceof check, or a
     * ClassCastException follows.
     */
    public List<?> getStock_follow() {
        return stock_follow;
    }

    /**
     * Accepts a list of any element type, and that choice is not checked later, since the field
     * keeps no element type.
     */
    public void setStock_follow(List<?> stock_follow) {
        this.stock_follow = stock_follow;
    }

    /**
     * User profile part of the tree; it is static, so it can be created on its own as new
     * PlayerMatchBean.UserinfoBean() without a root object, and serialized without pulling one in.
     */
    public static class UserinfoBean implements Serializable {

        /**
         * Each of these fields is a String, so identifiers and times are kept as text exactly as
         * set, with no parsing or validation in this class.
         */
        private String id;
        private String phone;
        private String password;
        private String nickname;
        private String comment_status;
        private String df;
        private String pz;
        private String ctime;
        private String unionid;
        private String openid;

        /**
         * Accessors may appear above the field they use; Java resolves fields across the whole
         * class body, so this order has no effect on behaviour.
         */
        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        private String join_time;

        public String getCw() {
            return cw;
        }

        public void setCw(String cw) {
            this.cw = cw;
        }

        private String cw;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * A plain pass-through pair like the rest; utype, zq, role and badge are declared further
         * down, after their accessors.
         */
        public String getUtype() {
            return utype;
        }

        public void setUtype(String utype) {
            this.utype = utype;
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

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        /**
         * Declared after the accessors that use them; moving these lines changes nothing at
         * runtime, but it does not change the field order used by the serialization runtime's
         * derived version id either.
         */
        private String utype;
        private String zq;
        private String role;
        private String badge;
        private String player_type;
        private String avatar;
        private String usercode;
        private String is_bind;
        private String realname;
        private String account_img;
        /**
         * A list of strings stored by reference; setStyle keeps the caller's list, so a list
         * shared between objects changes in every one of them.
         */
        private List<String> style;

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

        /**
         * Declared after its accessors, like several fields here; the pair still exposes a bean
         * property named username.
         */
        private String username;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getComment_status() {
            return comment_status;
        }

        public void setComment_status(String comment_status) {
            this.comment_status = comment_status;
        }

        public String getPz() {
            return pz;
        }

        public void setPz(String pz) {
            this.pz = pz;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(String player_type) {
            this.player_type = player_type;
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

        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }
    }

    /**
     * The current day's record for the player, carrying both per-day values and copies of
     * user-related fields; these copies are independent of UserinfoBean and are not kept in step
     * with it.
     */
    public static class TodayRecordBean implements Serializable {

        private String id;
        private String user_id;
        private String ctime;
        private String pz;
        private String experience;
        private String zq;
        /**
         * Income values are strings here, so sums or comparisons need parsing first; comparing
         * them as text orders them by characters, where "10" sorts before "9".
         */
        private String total_income;
        private String nickname;
        private String match_name;
        private String comments_count;
        private String avatar;
        private String today_income;
        private String auto_complete;
        private String match_group;
        private String badge;
        private String yesterday_is_markt;
        private String yesterday_auto_complete;
        private String is_markt;
        private String rank;
        private String player_id;
        /**
         * Primitive double, so an unset value reads as 0.0 rather than null; a caller cannot tell
         * an unset fund from a zero fund through this getter.
         */
        private double init_fund;
        private double today_fund;
        private String cw;

        /**
         * Held as a string like the other rates and incomes; no formatting or rounding happens in
         * this class.
         */
        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        /**
         * The field block is split around accessor pairs; the position of a declaration does not
         * change its meaning.
         */
        private String win_rate;
        private String is_bind;
        private String realname;
        private String wanzhu_comment;
        private String account_img;
        private String zan_count;
        private String username;

        /**
         * Stored as a string, unlike today_fund which is a double, so the two cannot be combined
         * without converting one of them.
         */
        public String getToday_income_fund() {
            return today_income_fund;
        }

        public void setToday_income_fund(String today_income_fund) {
            this.today_income_fund = today_income_fund;
        }

        private String today_income_fund;

        public String getMatch_group_name() {
            return match_group_name;
        }

        public void setMatch_group_name(String match_group_name) {
            this.match_group_name = match_group_name;
        }

        private String match_group_name;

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

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        /**
         * In this class yesterday_stock is a single String, while RecordsBean declares a field
         * with the same name as a list of YesterdayStockBean; code copying between the two types
         * cannot assign one to the other.
         */
        private String yesterday_stock;

        /**
         * Returns the primitive directly, so no unboxing is involved and no NullPointerException
         * can come from it, unlike the Double getters in FundInOutBean.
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

        /**
         * Another primitive double; it defaults to 0.0 when never set.
         */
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

        /**
         * today_stock_total is numeric while group_rank and rank are strings; rank comparisons
         * need parsing to sort numerically.
         */
        private double today_stock_total;
        private String group_rank;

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
         * Date kept as text; any date arithmetic needs parsing by the caller.
         */
        private String stock_date;
        private String df;
        private String cangwei;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        private String phone;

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

        private String password;

        public String getComment_status() {
            return comment_status;
        }

        public void setComment_status(String comment_status) {
            this.comment_status = comment_status;
        }

        private String comment_status;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        /**
         * Together with init_fund and today_fund this makes a group of primitive doubles in this
         * class; each reads 0.0 when never set.
         */
        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public String getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(String player_type) {
            this.player_type = player_type;
        }

        private String player_type;
        private double yesterday_fund;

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



        /**
         * Pass-through accessor pair; the value is stored and returned as the string given.
         */
        public String getBadest_income() {
            return badest_income;
        }

        public void setBadest_income(String badest_income) {
            this.badest_income = badest_income;
        }

        private String badest_income;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        private String match_id;

        /**
         * Here the image field is one String, whereas today_stock_img in this class and
         * yesterday_stock_img in RecordsBean are lists of strings.
         */
        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        /**
         * Declared after its accessors; see yesterday_stock_img in RecordsBean for the list-typed
         * field of the same name.
         */
        private String yesterday_stock_img;

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        /**
         * A count held as a string; MatchGroupInfoBean has its own players_num field, and the two
         * are not linked.
         */
        public String getPlayers_num() {
            return players_num;
        }

        public void setPlayers_num(String players_num) {
            this.players_num = players_num;
        }

        /**
         * Declared after its accessors like most fields in this class.
         */
        private String players_num;

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        private String join_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        private String role;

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
         * Both zans and zan_count exist in this class, each with its own accessors; setting one
         * does not affect the other.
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

        private String zans;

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

        public String getZan_count() {
            return zan_count;
        }

        public void setZan_count(String zan_count) {
            this.zan_count = zan_count;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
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

        /**
         * Returns the stored list itself; callers that change it change this record.
         */
        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }


        private String usercode;
        private String unionid;
        private String openid;
        private String utype;
        /**
         * Lists here start null, so a loop over getToday_stock_img() or getStyle() needs a null
         * check when nothing was set.
         */
        private List<String> today_stock_img;
        private List<String> style;

        /**
         * Returns the list of this class's own nested TodayStockBean, not
         * RecordsBean.TodayStockBean.
         */
        public List<TodayStockBean> getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(List<TodayStockBean> today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Holds the stock entries for the day; each entry is a TodayRecordBean.TodayStockBean.
         */
        private List<TodayStockBean> today_stock;

        /**
         * Stock entry for the day record; it has name, stock_id, fund and money, but no code
         * field, unlike the class of the same simple name inside RecordsBean, so the two are
         * distinct types.
         */
        public static class TodayStockBean implements Serializable{

            private String name;
            private String stock_id;
            /**
             * Amounts held as strings; arithmetic needs parsing by the caller.
             */
            private String fund;
            private String money;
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

            public String getStock_id() {
                return stock_id;
            }

            public void setStock_id(String stock_id) {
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


    /**
     * Match details; all times are strings, so ordering or checks such as whether signup has
     * closed need parsing first, because comparing them as text is only correct when every value
     * shares one fixed-width format.
     */
    public static class MatchBean implements Serializable{

        private String id;
        private String ctime;
        private String match_status;
        private String name;
        private String player_price;
        private String viewer_price;
        /**
         * end_time and calendar sit with the first group of fields; the signup and start times are
         * declared further down.
         */
        private String end_time;
        private String calendar;

        public String getSignup_start_time() {
            return signup_start_time;
        }

        public void setSignup_start_time(String signup_start_time) {
            this.signup_start_time = signup_start_time;
        }

        public String getSignup_end_time() {
            return signup_end_time;
        }

        public void setSignup_end_time(String signup_end_time) {
            this.signup_end_time = signup_end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * Declared after their accessors; the position changes nothing at runtime.
         */
        private String signup_start_time;
        private String signup_end_time;
        private String start_time;

        /**
         * Typed as Object, so the stored value can be of any type; callers must check its runtime
         * type before casting it.
         */
        public Object getValid_dates() {
            return valid_dates;
        }

        public void setValid_dates(Object valid_dates) {
            this.valid_dates = valid_dates;
        }

        /**
         * For Java serialization the object stored here must itself be serializable, or writing
         * the whole tree fails with NotSerializableException.
         */
        private Object valid_dates;

        public String getPost_start_time() {
            return post_start_time;
        }

        public void setPost_start_time(String post_start_time) {
            this.post_start_time = post_start_time;
        }

        private String post_start_time;
        /**
         * A list of strings; it holds no MatchGroupInfoBean objects, which are kept separately on
         * the root object.
         */
        private List<String> groups;

        public String getCalendar() {
            return calendar;
        }

        public void setCalendar(String calendar) {
            this.calendar = calendar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getMatch_status() {
            return match_status;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getViewer_price() {
            return viewer_price;
        }

        public void setViewer_price(String viewer_price) {
            this.viewer_price = viewer_price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPlayer_price() {
            return player_price;
        }

        public void setPlayer_price(String player_price) {
            this.player_price = player_price;
        }

        public List<String> getGroups() {
            return groups;
        }

        public void setGroups(List<String> groups) {
            this.groups = groups;
        }
    }

    /**
     * One per-day record in the records lists; it repeats several day-record fields of
     * TodayRecordBean but types some of them differently, such as yesterday_stock as a list and
     * yesterday_stock_img as a list of strings.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        private String username;
        private String user_id;
        private String ctime;
        private String stock_date;
        private String comments_count;
        private String auto_complete;
        /**
         * Primitive doubles default to 0.0, so an unset fund cannot be told apart from a real
         * zero.
         */
        private double init_fund;
        private double today_fund;
        private String cw;
        /**
         * Getter and setter for zq are far apart and the field is declared later still; Java
         * resolves them across the class body, so the layout has no effect.
         */
        public String getZq() {
            return zq;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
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

        private String total_income;
        private String match_name;
        private String match_group;
        private String badge;

        /**
         * Declared here, with their accessors further down; each is held as a string.
         */
        private String yesterday_auto_complete;
        private String is_markt;
        private String rank;


        public String getPz() {
            return pz;
        }

        public void setPz(String pz) {
            this.pz = pz;
        }

        private String pz;


        public void setZq(String zq) {
            this.zq = zq;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        private String experience;
        private String zq;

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

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        private String avatar;
        private String today_income;

        public String getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(String auto_complete) {
            this.auto_complete = auto_complete;
        }

        /**
         * zans is declared here, but its accessors sit much further down, near wanzhu_comment.
         */
        private String zans;

        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        /**
         * yesterday_fund is a primitive double, so unset reads 0.0; group_rank is a string.
         */
        private double yesterday_fund;
        private String group_rank;

        public String getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(String yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        private String yesterday_is_markt;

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
         * Pass-through pair; df is declared just below it.
         */
        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        private String df;

        public String getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(String yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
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

        /**
         * player_id is declared after its accessors; the value is whatever string the caller set.
         */
        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        private String player_id;

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }


        /**
         * Returns the primitive; no null case exists for these fund getters.
         */
        public double getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(double init_fund) {
            this.init_fund = init_fund;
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
         * The match id is held as a string here and in TodayRecordBean, while MatchBean and
         * MatchGroupInfoBean keep their own id strings; nothing in these classes checks that they
         * agree.
         */
        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(String group_rank) {
            this.group_rank = group_rank;
        }

        private String match_id;

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        private String usercode;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }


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

        private String wanzhu_comment;
        /**
         * A field that TodayRecordBean does not have; it is a plain string with a pass-through
         * accessor pair.
         */
        private String opmode_name;


        public String getOpmode_name() {
            return opmode_name;
        }

        public void setOpmode_name(String opmode_name) {
            this.opmode_name = opmode_name;
        }





        /**
         * Returns the stored list reference; it is null until set.
         */
        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        /**
         * Returns the list of YesterdayStockBean, which lacks the money and code fields of
         * RecordsBean.TodayStockBean.
         */
        public List<YesterdayStockBean> getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(List<YesterdayStockBean> yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        public List<String> getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(List<String> yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }



        /**
         * These list fields, together with today_stock below, are stored by reference and start
         * null.
         */
        private List<String> today_stock_img;
        private List<YesterdayStockBean> yesterday_stock;
        private List<String> yesterday_stock_img;
        public List<TodayStockBean> getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(List<TodayStockBean> today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Elements are RecordsBean.TodayStockBean, not the class with the same simple name inside
         * TodayRecordBean; the two types are unrelated, so a list of one cannot be assigned to a
         * field expecting the other.
         */
        private List<TodayStockBean> today_stock;

        /**
         * Stock entry for a record; compared with TodayRecordBean.TodayStockBean it adds a code
         * field, and it needs its qualified name when both classes are imported in one file.
         */
        public static class TodayStockBean implements Serializable{

            private String name;
            private String stock_id;
            private String fund;
            private String money;
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Plain pass-through pair for the extra code field; it starts null.
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Declared after its accessors; its position has no effect.
             */
            private String code;


            public String getFund() {
                return fund;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public String getStock_id() {
                return stock_id;
            }

            public void setStock_id(String stock_id) {
                this.stock_id = stock_id;
            }


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


        }

        /**
         * Entry for the previous day; it holds only name, stock_id and fund, with no money or
         * code, so copying from a TodayStockBean drops those values.
         */
        public static class YesterdayStockBean implements Serializable{

            private String name;
            private String stock_id;
            private String fund;

            public String getFund() {
                return fund;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public String getStock_id() {
                return stock_id;
            }

            public void setStock_id(String stock_id) {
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
    /**
     * Wrapper that holds only a list of RecordsBean; the root object keeps one of these beside its
     * own records list, and the two are filled separately.
     */
    public static class RecordListBean implements Serializable{
        public List<RecordsBean> getRecordsBeans() {
            return recordsBeans;
        }

        public void setRecordsBeans(List<RecordsBean> recordsBeans) {
            this.recordsBeans = recordsBeans;
        }

        /**
         * Starts null; getRecordsBeans returns the stored list itself, so changes made through it
         * show in this wrapper.
         */
        private List<RecordsBean> recordsBeans;

    }
    /**
     * Match group details; every field, including counts and flags, is a String with a
     * pass-through accessor pair.
     */
    public static class MatchGroupInfoBean implements Serializable{

        private String id;
        private String match_id;
        private String name;
        private String ctime;
        private String is_active;
        /**
         * Held as a string, so money calculations need parsing by the caller first.
         */
        private String charge;
        /**
         * Count held as text; parse it before comparing, since "100" sorts before "20" as text.
         */
        private String players_num;
        /**
         * A plain String property named order; the pair getOrder and setOrder exposes it under
         * that name.
         */
        private String order;

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlayers_num() {
            return players_num;
        }

        public void setPlayers_num(String players_num) {
            this.players_num = players_num;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }
    }
    /**
     * Fund totals held as boxed Double, unlike the primitive fund fields elsewhere, so each can be
     * null when never set.
     */
    public static class FundInOutBean implements Serializable{

        /**
         * Returns a Double that may be null; assigning the result to a primitive double unboxes it
         * and throws NullPointerException when no value was set.
         */
        public Double getFundin() {
            return fundin;
        }

        public void setFundin(Double fundin) {
            this.fundin = fundin;
        }

        /**
         * Both values start null; a caller adding them must check each one first, since null
         * unboxes to a NullPointerException rather than to 0.0.
         */
        private Double fundin;
        private Double fundout;

        /**
         * The setter comes before the getter here; the order has no effect, and passing null is
         * stored as is.
         */
        public void setFundout(Double fundout) {
            this.fundout = fundout;
        }

        public Double getFundout() {
            return fundout;
        }
    }
}
