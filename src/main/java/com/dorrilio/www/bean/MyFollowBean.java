/*
 * Holds a count plus a list of entry records, and each ListBean can carry its own list of
 * TodayStockBean entries, forming a three-level tree of plain data. At every level the getters and
 * setters only store and return values. Nothing computes or links them, so total is not derived
 * from the list and need not match its size. Both nested classes are static, so they can be built
 * on their own and then attached with setList or setToday_stock. Unset references stay null, ints
 * 0 and doubles 0.0.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class MyFollowBean {

    /**
     * Independent of list: setting one never updates the other. For example, total 20 with a list
     * of 10 entries is a valid state for this class.
     */
    private int total;
    /**
     * Null until setList is called. Iterating the result of getList before then throws
     * NullPointerException.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing entries through it
     * changes this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is. The caller and this bean then share one list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares many field names with MineLateBean but types several differently. Here account_img,
     * rank, match_name, realname, password and wanzhu_comment are Strings, today_stock_img is a
     * List of String and today_stock is a List of TodayStockBean. It also adds win_rate, unionid
     * and zans_count, which MineLateBean lacks.
     */
    public static class ListBean {

        private int match_id;
        private String join_time;
        private String account_img;
        private int is_markt;
        /**
         * Stored as text, so comparing or sorting by it numerically needs parsing. As Strings, "9"
         * sorts after "10".
         */
        private String win_rate;
        /**
         * A list for today but a single String for yesterday_stock_img, so the two cannot be
         * handled by the same code path.
         */
        private List<String> today_stock_img;
        private String yesterday_stock_img;
        /**
         * A single String, while the today_stock field further down is a list of TodayStockBean.
         */
        private String yesterday_stock;
        private String player_id;
        /**
         * The double amounts here (today_fund, today_stock_total, init_fund, yesterday_fund) sit
         * beside String amounts such as today_income and total_income, so mixing them needs
         * conversion.
         */
        private double today_fund;
        private String cw;
        /**
         * Both id and user_id are ints defaulting to 0, so an unset value reads the same as 0.
         */
        private int id;
        private int user_id;
        private int player_type;
        private String pz;
        private String zq;
        private String match_name;
        private int role;
        private String today_income;
        private int auto_complete;
        private String badge;
        /**
         * zans, zan_count and zans_count are three separate ints. No code here keeps them equal,
         * so setting one leaves the others unchanged.
         */
        private int zans;
        private String avatar;
        private String username;
        private String openid;
        private double today_stock_total;
        private int group_rank;
        private String realname;
        private String usercode;
        private String stock_date;
        private String df;
        private String cangwei;
        private int yesterday_auto_complete;
        private String phone;
        private String match_group;
        private double init_fund;
        private String unionid;
        private String password;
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
        private String wanzhu_comment;
        private int yesterday_is_markt;
        private List<String> style;
        /**
         * Null until setToday_stock is called. Each element is a TodayStockBean whose own fields
         * may also be unset.
         */
        private List<TodayStockBean> today_stock;
        /**
         * The third like-named counter, present only in this class and not in MineLateBean.
         */
        private int zans_count;
        /**
         * Declared last, but its accessors appear near the top. The accessors do not follow field
         * order, so look them up by name.
         */
        private String rank;

        /**
         * Accessors below are plain reads and writes with no checks. A setter given null stores
         * null.
         */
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

        public int getZans_count() {
            return zans_count;
        }

        public void setZans_count(int zans_count) {
            this.zans_count = zans_count;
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
         * Returns the stored list itself, so changes made through it are visible in this entry.
         */
        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }

        /**
         * Returns the live list. A caller that modifies it changes this entry's data directly.
         */
        public List<TodayStockBean> getToday_stock() {
            return today_stock;
        }

        /**
         * Stores the given list reference. Passing null clears the field, and later calls to
         * getToday_stock return null.
         */
        public void setToday_stock(List<TodayStockBean> today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Static and nested inside ListBean, so from outside it is named
         * MyFollowBean.ListBean.TodayStockBean and needs no enclosing instance to be created.
         */
        public static class TodayStockBean {

            /**
             * Text, unlike stock_id, so numeric work on it needs parsing first.
             */
            private String fund;
            /**
             * An int defaulting to 0, so an entry built without setStock_id reads as id 0.
             */
            private int stock_id;
            /**
             * Kept as a String, so any leading zeros in it survive, which an int field would drop.
             */
            private String code;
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
}
