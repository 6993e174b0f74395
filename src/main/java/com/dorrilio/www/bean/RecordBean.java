/*
 * Holds a count and a list of entries, each carrying a player's fund figures, comment text, stock
 * lists and image lists. All methods are getters and setters with no logic, so values keep exactly
 * their declared types. Several fields are typed Object and accept any value, and amounts that are
 * doubles in RankListBean.PlayersBean are Strings here. The two nested stock classes share field
 * names but differ in the type of stock_id, so a value cannot move between them without
 * conversion.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class RecordBean {

    /**
     * Independent of list: setting total neither resizes nor checks the list, so total may differ
     * from list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Null until setList is called, and the stored list itself is returned rather than a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without a RecordBean.
     */
    public static class ListBean {

        /**
         * Both counts are Strings here, unlike the int comments_count in RankListBean.PlayersBean,
         * so numeric use needs parsing.
         */
        private String comments_count;
        private String zans_count;
        private String experience;
        private String ctime;
        /**
         * Fields typed Object take any value. A caller must test the runtime type with instanceof
         * before casting, or a mismatched cast throws ClassCastException.
         */
        private Object match_group;
        private int id;
        private String init_fund;
        private Object today_income;
        /**
         * An int here, while PlayersBean stores player_id as a String, so matching the two needs a
         * conversion such as String.valueOf.
         */
        private int player_id;
        private String today_fund;
        private String yesterday_fund;
        private Object rank;
        private String wanzhu_comment;
        /**
         * Each element of today_stock is a TodayStockBean and each element of yesterday_stock is a
         * yesterdayStockBean. The two lists are separate and need not be the same length.
         */
        private List<TodayStockBean> today_stock;
        /**
         * A list of image Strings, whereas PlayersBean keeps a single String under the same name.
         */
        private List<String> today_stock_img;
        private Object total_income;
        private Object user_id;
        private Object usercode;
        private String stock_date;
        private List<yesterdayStockBean> yesterday_stock;
        private List<String> yesterday_stock_img;
        private Object username;
        private Object match_name;

        public String getComments_count() {
            return comments_count;
        }

        public String getZans_count() {
            return zans_count;
        }

        public void setComments_count(String comments_count) {
            this.comments_count = comments_count;
        }

        public void setZans_count(String zans_count) {
            this.zans_count = zans_count;
        }

        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public Object getUsercode() {
            return usercode;
        }

        public void setUsercode(Object usercode) {
            this.usercode = usercode;
        }

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        /**
         * Returns whatever object was set, or null. The value may be a Number, a String or another
         * type, so callers cannot assume one type.
         */
        public Object getRank() {
            return rank;
        }

        public void setRank(Object rank) {
            this.rank = rank;
        }

        public List<String> getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(List<String> today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        public Object getTotal_income() {
            return total_income;
        }

        public void setTotal_income(Object total_income) {
            this.total_income = total_income;
        }

        public Object getMatch_name() {
            return match_name;
        }

        public void setMatch_name(Object match_name) {
            this.match_name = match_name;
        }

        public List<yesterdayStockBean> getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(List<yesterdayStockBean> yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        public List<String> getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(List<String> yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        public String getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(String init_fund) {
            this.init_fund = init_fund;
        }

        public Object getToday_income() {
            return today_income;
        }

        public void setToday_income(Object today_income) {
            this.today_income = today_income;
        }

        public int getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(int player_id) {
            this.player_id = player_id;
        }

        public Object getMatch_group() {
            return match_group;
        }

        public void setMatch_group(Object match_group) {
            this.match_group = match_group;
        }

        public List<TodayStockBean> getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(List<TodayStockBean> today_stock) {
            this.today_stock = today_stock;
        }

        public String getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(String today_fund) {
            this.today_fund = today_fund;
        }

        public String getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(String yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Reads a field declared further down, which is allowed because declaration order does not
         * matter for Java fields.
         */
        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        /**
         * Declared after its accessors, and holds 0 until setMatch_id is called.
         */
        private int match_id;

        /**
         * stock_id is an int here, so a missing value reads as 0 rather than null.
         */
        public static class TodayStockBean {

            private String fund;
            private String name;
            private int stock_id;

            public int getStock_id() {
                return stock_id;
            }

            public String getFund() {
                return fund;
            }

            public String getName() {
                return name;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStock_id(int stock_id) {
                this.stock_id = stock_id;
            }
        }

        /**
         * Has the same fields as TodayStockBean, but stock_id is a String. A value of 42 in
         * TodayStockBean becomes "42" here only through an explicit conversion such as
         * String.valueOf.
         */
        public static class yesterdayStockBean {

            private String fund;
            private String name;
            private String stock_id;

            public String getFund() {
                return fund;
            }

            public String getName() {
                return name;
            }

            public String getStock_id() {
                return stock_id;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStock_id(String stock_id) {
                this.stock_id = stock_id;
            }
        }
    }
}
