/*
 * Carries a count and a list of per-entry records, where each record bundles two ids, a group name
 * and three nested beans: group details, a daily record and match details. Data moves only through
 * getters and setters: whoever builds it calls setTotal and setList on the outer bean, then fills
 * each ListBean and its nested objects the same way. Nothing ties total to the list's size or
 * checks any value, so unset fields keep Java defaults: 0 for int and double, null for references.
 * Every class in the tree implements Serializable, so a filled MyMatchBean can be written with
 * Java object serialization in one piece.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's structure. Adding,
 * removing or retyping a field or non-private method here yields a different value, and bytes
 * serialized before the change then fail to deserialize with InvalidClassException. The same holds
 * for each nested class below.
 */
public class MyMatchBean implements Serializable {

    /**
     * Set independently of list: setting total to 5 while list holds 3 entries is accepted. No
     * code here reconciles the two, so don't derive one from the other without checking.
     */
    private int total;
    /**
     * Null until setList is called. For serialization to succeed, both the List implementation
     * passed in and every ListBean inside it must be serializable; a null list is simply written
     * as null.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents. Returns null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so it holds no hidden reference to an enclosing MyMatchBean: it can be
     * created as new MyMatchBean.ListBean() and serialized alone without pulling in the outer
     * bean. Like every class here it inherits Object's equals and hashCode. Two entries with
     * identical field values are therefore still unequal, and list operations such as contains or
     * remove match by identity only.
     */
    public static class ListBean implements Serializable{

        /**
         * Defaults to 0 when never set, which can't be told apart from a stored id of 0.
         */
        private int user_id;
        /**
         * A match_id field also appears in MatchGroupInfoBean and TodayRecordBean. Each is a
         * separate field, and nothing here copies or compares them, so they can disagree.
         */
        private int match_id;
        /**
         * Separate from match_group below and from TodayRecordBean's own match_group; setting one
         * leaves the others as they were.
         */
        private MatchGroupInfoBean match_group_info;
        private String match_group;
        /**
         * Null until set. A chained call such as getToday_record().getRank() throws
         * NullPointerException when this was never filled, so check for null first.
         */
        private TodayRecordBean today_record;
        /**
         * Likewise null until set; chained calls into MatchInfoBean throw NullPointerException in
         * the same way.
         */
        private MatchInfoBean match_info;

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

        public MatchGroupInfoBean getMatch_group_info() {
            return match_group_info;
        }

        public void setMatch_group_info(MatchGroupInfoBean match_group_info) {
            this.match_group_info = match_group_info;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        public TodayRecordBean getToday_record() {
            return today_record;
        }

        public void setToday_record(TodayRecordBean today_record) {
            this.today_record = today_record;
        }

        public MatchInfoBean getMatch_info() {
            return match_info;
        }

        public void setMatch_info(MatchInfoBean match_info) {
            this.match_info = match_info;
        }

        /**
         * Static nested like its siblings, so it can be instantiated and serialized on its own. It
         * holds plain values only; no method checks or derives anything from them.
         */
        public static class MatchGroupInfoBean implements Serializable{

            /**
             * Stored as int, so it holds whole numbers only, unlike the String price fields in
             * MatchInfoBean.
             */
            private int charge;
            /**
             * Kept as raw text with no parsing or format check; any string is accepted.
             */
            private String ctime;
            private int id;
            /**
             * Held as an int rather than a boolean, so any int value is accepted and callers
             * decide what each value means.
             */
            private int is_active;
            private int match_id;
            private String name;
            private int order;
            /**
             * Stored as given. It isn't counted from any list here, so it need not match anything
             * else in the bean.
             */
            private int players_num;

            public int getCharge() {
                return charge;
            }

            public void setCharge(int charge) {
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPlayers_num() {
                return players_num;
            }

            public void setPlayers_num(int players_num) {
                this.players_num = players_num;
            }

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getMatch_id() {
                return match_id;
            }

            public void setMatch_id(int match_id) {
                this.match_id = match_id;
            }
        }

        /**
         * Static nested holder for one record with over fifty fields mixing int, double, String
         * and a List. Several ranks, ids and amounts use different Java types from the same-named
         * fields in PlayerBean.ListBean, so copying between the two needs explicit conversion.
         */
        public static class TodayRecordBean implements Serializable{

            private String account_img;
            private int auto_complete;
            private String avatar;
            private String badge;
            private String cangwei;
            private int comment_status;
            private int comments_count;
            private String ctime;
            private String cw;
            private String df;
            private String experience;
            /**
             * An int here, while rank below is a String. They are stored independently, and
             * nothing keeps them consistent.
             */
            private int group_rank;
            private int id;
            /**
             * The amount fields init_fund, today_fund, today_stock_total and yesterday_fund are
             * double, which stores binary approximations. For example, 0.1 + 0.2 evaluates to
             * 0.30000000000000004, so compare or display them with rounding rather than exact
             * equality.
             */
            private double init_fund;
            private int is_bind;
            private int is_markt;
            private String join_time;
            private String match_group;
            private int match_id;
            private String match_name;
            private String nickname;
            private String openid;
            private String password;
            private String phone;
            private String player_id;
            private int player_type;
            private String pz;
            /**
             * Stored as text, so sorting by it compares characters. "10".compareTo("9") is
             * negative because '1' sorts before '9', which puts rank 10 ahead of rank 9 unless the
             * value is parsed to a number first.
             */
            private String rank;
            private String realname;
            private int role;
            private String stock_date;
            private double today_fund;
            /**
             * Income is kept as a String, unlike the double fund fields, so arithmetic needs
             * parsing first. Double.parseDouble throws NumberFormatException on non-numeric text
             * and NullPointerException on null.
             */
            private String today_income;
            private String today_stock;
            private String today_stock_img;
            private double today_stock_total;
            private String total_income;
            private String unionid;
            private int user_id;
            private String usercode;
            private String username;
            private int utype;
            private String wanzhu_comment;
            /**
             * Also text rather than a number, so the same parsing rules apply before any
             * comparison or arithmetic.
             */
            private String win_rate;
            private int yesterday_auto_complete;
            private double yesterday_fund;
            private int yesterday_is_markt;
            private String yesterday_stock;
            private String yesterday_stock_img;
            /**
             * Like the outer list, this must be a serializable List implementation when the bean
             * is serialized; null until set.
             */
            private List<String> style;
            private int zans;
            private String zq;

            public String getWin_rate() {
                return win_rate;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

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

            /**
             * Returns 0.0 when never set, the same as a stored zero amount; the bean keeps no flag
             * to tell them apart.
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

            /**
             * Returns 0 when never set, so through this getter alone a caller can't distinguish
             * that case from a stored 0.
             */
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

            public String getToday_stock() {
                return today_stock;
            }

            public void setToday_stock(String today_stock) {
                this.today_stock = today_stock;
            }

            /**
             * Returns the live list, so edits through it change this record. Returns null if
             * setStyle was never called.
             */
            public List<String> getStyle() {
                return style;
            }

            /**
             * Stores the caller's list itself, not a copy.
             */
            public void setStyle(List<String> style) {
                this.style = style;
            }
        }

        /**
         * Static nested holder for match details in which every time field is a String. Comparing
         * them with String.compareTo orders them correctly only when all share one fixed-width
         * format: "9:00".compareTo("10:00") is positive because '9' sorts after '1', so parse
         * before ordering if widths can differ.
         */
        public static class MatchInfoBean implements Serializable{

            private String calendar;
            private String ctime;
            private String end_time;
            /**
             * Plain text with no link to MatchGroupInfoBean; nothing here parses it into group
             * objects or checks it against them.
             */
            private String groups;
            private int id;
            /**
             * An int here, whereas PlayerBean.ListBean keeps match_status as a String. Moving the
             * value between the two needs Integer.parseInt one way and String.valueOf the other.
             */
            private int match_status;
            private String name;
            /**
             * Prices are kept as text, unlike the int charge in MatchGroupInfoBean, so sums or
             * comparisons need parsing first.
             */
            private String player_price;
            private String post_start_time;
            private String signup_end_time;
            private String signup_start_time;
            private String start_time;
            /**
             * Typed as Object, so any value is accepted at compile time. When the bean is
             * serialized, the object stored here must itself be Serializable, or writeObject
             * throws NotSerializableException.
             */
            private Object valid_dates;
            private String viewer_price;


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
             * Callers get a plain Object and must test it with instanceof before casting; a cast
             * to the wrong type throws ClassCastException.
             */
            public Object getValid_dates() {
                return valid_dates;
            }

            public void setValid_dates(Object valid_dates) {
                this.valid_dates = valid_dates;
            }

            public String getPost_start_time() {
                return post_start_time;
            }

            public void setPost_start_time(String post_start_time) {
                this.post_start_time = post_start_time;
            }

            public String getGroups() {
                return groups;
            }

            public void setGroups(String groups) {
                this.groups = groups;
            }

            public String getCalendar() {
                return calendar;
            }

            public void setCalendar(String calendar) {
                this.calendar = calendar;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public int getMatch_status() {
                return match_status;
            }

            public void setMatch_status(int match_status) {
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
        }
    }
}
