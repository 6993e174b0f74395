/*
 * Holds one ranking result as a count plus a list of entries, with each entry's values kept in
 * private fields behind get/set pairs. No method computes or checks anything: each getter returns
 * the field as last set, and each setter overwrites it, so values arrive in whatever form the
 * caller supplies. Field names are snake_case and the accessor names are built from them, as
 * user_id gives getUser_id and setUser_id, so renaming a field changes the JavaBean property name.
 * The entry class is static and nested, so entries are made with new ProfitRankBean.ListBean()
 * without an outer instance.
 */
package com.dorrilio.www.bean;

import java.util.List;

/**
 * 收益榜 bean
 */
public class ProfitRankBean {

    /**
     * total is an int kept apart from list and nothing ties it to list.size(), so a total of 50
     * beside a list of 20 entries is stored as given; it reads 0 until set.
     */
    private int total;

    /**
     * list starts null rather than empty, so callers must check for null before iterating; setList
     * stores the given reference, so later changes to that list show up through getList.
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
     * One ranked entry; its int fields read 0, its double fields 0.0 and its String fields null
     * until a setter runs, so an unset value looks the same as a real zero.
     */
    public static class ListBean {
        private int id;
        private int user_id;
        private int match_id;
        private int auto_complete;
        private String ctime;
        private String username;
        private String pz;
        private String cw;
        private String experience;
        private String zq;
        /**
         * The money values in this class are doubles, so sums carry binary rounding, e.g. adding
         * 0.1 and 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double total_win_loss;
        private double total_income;
        private String match_name;
        private String stock_date;
        private String match_group;
        private String group_rank;
        private int comments_count;
        private String wanzhu_comment;
        private String today_stock;
        private double today_income;
        private String df;
        private String yesterday_stock;
        private String badge;
        /**
         * yesterday_is_markt and is_markt are ints with no range check, so any int value is
         * accepted and returned unchanged.
         */
        private int yesterday_is_markt;
        private String usercode;
        private double win_loss;
        private double yesterday_fund;
        /**
         * rank is a String, so comparing two ranks as text orders "10" before "2"; parse them to
         * numbers before sorting.
         */
        private String rank;
        private double init_fund;
        private int zans;
        private double today_fund;
        private int yesterday_auto_complete;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private String today_stock_img;
        private String yesterday_stock_img;
        private int is_markt;

        /**
         * player_id is a String while id, user_id and match_id are ints, so comparing across them
         * needs a conversion first, e.g. the String "7" is not equal to the int 7.
         */
        private String player_id;

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public double getWin_loss() {
            return win_loss;
        }

        public void setWin_loss(double win_loss) {
            this.win_loss = win_loss;
        }

        public double getTotal_win_loss() {
            return total_win_loss;
        }

        public void setTotal_win_loss(double total_win_loss) {
            this.total_win_loss = total_win_loss;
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

        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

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

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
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

        public int getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(int yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        public int getIs_markt() {
            return is_markt;
        }

        public void setIs_markt(int is_markt) {
            this.is_markt = is_markt;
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

        /**
         * total_income and total_win_loss are separate fields; setting one does not change the
         * other, and no method derives either from today_income or win_loss.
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


        public String getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(String group_rank) {
            this.group_rank = group_rank;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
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

        public String getCw() {
            return cw;
        }

        public void setCw(String cw) {
            this.cw = cw;
        }

        public int getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(int auto_complete) {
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

        public int getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(int yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        public int getZans() {
            return zans;
        }

        public void setZans(int zans) {
            this.zans = zans;
        }

        /**
         * today_stock is held apart from today_stock_img, so setting one leaves the other
         * unchanged.
         */
        public  String getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(String today_stock) {
            this.today_stock = today_stock;
        }
    }
}
