/*
 * Pairs a total count with a list of ListBean rows, each a flat record of 57 properties covering
 * user, match and group identity, fund and income figures, ranks, status flags, stock holdings and
 * comment and zan counts. Every field has one getter and one setter that reads or writes only that
 * field. No method computes, validates or links values. Ints read 0, doubles 0.0, and strings and
 * lists null until set. The total sits apart from the list, and nothing here ties it to
 * list.size().
 */
package com.dorrilio.www.bean;

import java.util.List;

public class GroupRankBean {

    private int total;
    /**
     * Null until setList is called, and it holds the caller's list reference, not a copy.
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
     * One ranked row. Several names shared with CurRecordBean and ExperienceBean.ListBean have
     * other types here, so values copied between these classes may need conversion.
     */
    public static class ListBean {

        /**
         * The rank field is a String while group_rank is an int, so sorting by rank orders text
         * ("10" before "2"), whereas group_rank sorts by number.
         */
        private String rank;
        private String cangwei;
        /**
         * The fund, init_fund, yesterday_fund and today_fund fields are doubles that read 0.0 when
         * never set, the same as a real zero.
         */
        private double fund;
        private int user_id;
        private double init_fund;
        private String ctime;
        private String pz;
        private int match_id;
        /**
         * The int flags and codes (is_bind, match_status, comment_status, auto_complete, is_markt,
         * player_type, role, utype) read 0 when unset, so an unset value looks like an explicit 0.
         */
        private int is_bind;
        private int id;
        private String phone;
        private String username;
        private String avatar;
        private String cw;
        private String df;
        private String unionid;
        private int match_status;
        private String experience;
        /**
         * A double here, while CurRecordBean keeps yesterday_fund as a String, so moving it across
         * needs parsing, and a null String will not parse.
         */
        private double yesterday_fund;
        /**
         * An int here but a String in CurRecordBean, so copying between them needs
         * Integer.parseInt or String.valueOf.
         */
        private int group_rank;
        /**
         * The total_income and today_income fields are strings, while org_today_income and
         * org_total_income are doubles. No method keeps the two kinds in step, so they can hold
         * unrelated values.
         */
        private String total_income;
        private int comments_count;
        private String account_img;
        /**
         * The auto_complete, is_markt and the two yesterday_ flags are ints here, whereas
         * CurRecordBean stores the same names as strings.
         */
        private int auto_complete;
        private String badge;
        private int comment_status;
        private int is_markt;
        private String join_time;
        private String match_group;
        private String match_group_name;
        private String match_name;
        private String nickname;
        private String openid;
        private double org_today_income;
        private double org_total_income;
        private String password;
        /**
         * The player_id field is a String while user_id, match_id and id are ints, so joining rows
         * on player_id compares text, and "07" will not match "7".
         */
        private String player_id;
        private int player_type;
        private String realname;
        private int role;
        private String stock_date;
        /**
         * Null until set, and the setter keeps the given list reference, so edits to that list
         * outside show through this row.
         */
        private List<String> style;
        private double today_fund;
        private String today_income;
        /**
         * A single String here, whereas CurRecordBean holds a list of TodayStockBean under the
         * same name, so mapping between them needs parsing or building that list.
         */
        private String today_stock;
        private List<String> today_stock_img;
        /**
         * A double kept separately from today_stock. No method derives it from the holdings, so it
         * holds whatever was last set, or 0.0.
         */
        private double today_stock_total;
        private String usercode;
        private int utype;
        private String wanzhu_comment;
        private int yesterday_auto_complete;
        private int yesterday_is_markt;
        private String yesterday_stock;
        private String yesterday_stock_img;
        /**
         * The zan_count and zans fields are independent ints. Setting one leaves the other as it
         * was, 0 if never set.
         */
        private int zan_count;
        private int zans;
        private String zq;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getCangwei() {
            return cangwei;
        }

        public void setCangwei(String cangwei) {
            this.cangwei = cangwei;
        }

        public double getFund() {
            return fund;
        }

        public void setFund(double fund) {
            this.fund = fund;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public double getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(double init_fund) {
            this.init_fund = init_fund;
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

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCw() {
            return cw;
        }

        public void setCw(String cw) {
            this.cw = cw;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public int getMatch_status() {
            return match_status;
        }

        public void setMatch_status(int match_status) {
            this.match_status = match_status;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public int getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(int group_rank) {
            this.group_rank = group_rank;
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

        public String getAccount_img() {
            return account_img;
        }

        public void setAccount_img(String account_img) {
            this.account_img = account_img;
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

        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public int getIs_markt() {
            return is_markt;
        }

        public void setIs_markt(int is_markt) {
            this.is_markt = is_markt;
        }

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        public String getMatch_group_name() {
            return match_group_name;
        }

        public void setMatch_group_name(String match_group_name) {
            this.match_group_name = match_group_name;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public double getOrg_today_income() {
            return org_today_income;
        }

        public void setOrg_today_income(double org_today_income) {
            this.org_today_income = org_today_income;
        }

        public double getOrg_total_income() {
            return org_total_income;
        }

        public void setOrg_total_income(double org_total_income) {
            this.org_total_income = org_total_income;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(int player_type) {
            this.player_type = player_type;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        /**
         * Returns the stored list itself, so a caller's add or remove changes this row.
         */
        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }

        public double getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(double today_fund) {
            this.today_fund = today_fund;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(String today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Returns the live list, so changes made through it alter this row's state.
         */
        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        /**
         * Keeps the caller's list reference without copying, and passing null puts the field back
         * to its unset state.
         */
        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        public double getToday_stock_total() {
            return today_stock_total;
        }

        public void setToday_stock_total(double today_stock_total) {
            this.today_stock_total = today_stock_total;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public int getUtype() {
            return utype;
        }

        public void setUtype(int utype) {
            this.utype = utype;
        }

        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }

        public int getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(int yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        public int getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(int yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        /**
         * Reads only zan_count. The separate zans value has its own accessors and is not combined
         * here.
         */
        public int getZan_count() {
            return zan_count;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getZans() {
            return zans;
        }

        public void setZans(int zans) {
            this.zans = zans;
        }

        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }
    }
}
