/*
 * Holds one match with its groups, and each group with its players, as a tree of plain holders:
 * RankBean to a List of GroupsBean to a List of PlayersBean. Every accessor just reads or replaces
 * one field, so the tree is built by creating the nested objects, filling them, and passing each
 * list up with setGroups and setPlayers. Several values that are doubles in
 * ProfitRankBean.ListBean, such as total_income and today_income, are Strings here, and three
 * PlayersBean fields are typed Object, so copying between the two shapes needs explicit
 * conversion.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class RankBean {

    /**
     * match and groups are independent; nothing checks that each group's match_id equals
     * match.getId(), so a mismatch is stored as given.
     */
    private MatchBean match;

    /**
     * groups starts null; setGroups keeps the caller's list itself, so adding to that list later
     * also changes what getGroups returns.
     */
    private List<GroupsBean> groups;

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * MatchBean.groups is a single String, unlike RankBean.groups, which is a List of GroupsBean;
     * the two share a name but hold different shapes.
     */
    public static class MatchBean {
        private int id;
        private String name;
        private String start_time;
        private String end_time;
        private String groups;
        /**
         * valid_dates, start_time, end_time and ctime are plain Strings with no parsing, so any
         * text, including a malformed date, is accepted and must be parsed by whoever reads it.
         */
        private String valid_dates;
        private String ctime;

        public String getValid_dates() {
            return valid_dates;
        }

        public void setValid_dates(String valid_dates) {
            this.valid_dates = valid_dates;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getGroups() {
            return groups;
        }

        public void setGroups(String groups) {
            this.groups = groups;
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

    }

    public static class GroupsBean {
        private int id;
        private String name;
        private int match_id;
        private String ctime;

        /**
         * win_count and loss_count are separate ints with no check against players.size(), e.g. 3
         * wins and 2 losses may sit beside a player list of any length.
         */
        private int win_count;
        private int loss_count;
        /**
         * out_rate and the four income fields are Strings, so arithmetic on them needs parsing
         * first, and an unset field returns null, which must be handled before parsing.
         */
        private String out_rate;
        private String today_income_lose;
        private String today_income_win;
        private String total_income_lose;
        private String total_income_win;

        /**
         * players starts null; setPlayers stores the given reference rather than a copy.
         */
        private List<PlayersBean> players;

        public String getOut_rate() {
            return out_rate;
        }

        public String getToday_income_lose() {
            return today_income_lose;
        }

        public String getToday_income_win() {
            return today_income_win;
        }

        public String getTotal_income_lose() {
            return total_income_lose;
        }

        public String getTotal_income_win() {
            return total_income_win;
        }

        public void setOut_rate(String out_rate) {
            this.out_rate = out_rate;
        }

        public void setToday_income_lose(String today_income_lose) {
            this.today_income_lose = today_income_lose;
        }

        public void setToday_income_win(String today_income_win) {
            this.today_income_win = today_income_win;
        }

        public void setTotal_income_win(String total_income_win) {
            this.total_income_win = total_income_win;
        }

        public void setTotal_income_lose(String total_income_lose) {
            this.total_income_lose = total_income_lose;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLoss_count() {
            return loss_count;
        }

        public int getWin_count() {
            return win_count;
        }

        public void setLoss_count(int loss_count) {
            this.loss_count = loss_count;
        }

        public void setWin_count(int win_count) {
            this.win_count = win_count;
        }

        public List<PlayersBean> getPlayers() {
            return players;
        }

        public void setPlayers(List<PlayersBean> players) {
            this.players = players;
        }

        /**
         * PlayersBean is static and nested two levels deep, so it is created as new
         * RankBean.GroupsBean.PlayersBean() with no outer instance.
         */
        public static class PlayersBean {
            private int id;
            private int user_id;
            private int match_id;
            private String ctime;
            /**
             * fund, init_fund, yesterday_fund and today_fund are doubles that read 0.0 until set,
             * which cannot be told apart from a real zero balance.
             */
            private double fund;
            /**
             * match_status is an int with no range check, so any value is stored and returned as
             * is.
             */
            private int match_status;
            private String stock_date;
            private String player_id;
            private double init_fund;
            /**
             * usercode, match_group and match_name are typed Object and accept any value; a reader
             * must test the runtime type with instanceof before casting, or a ClassCastException
             * follows.
             */
            private Object usercode;
            private String username;
            private Object match_group;
            /**
             * total_income and today_income are Strings here, unlike the double total_income in
             * ProfitRankBean.ListBean, so moving values between the two needs parsing or
             * formatting.
             */
            private String total_income;
            private Object match_name;
            private double yesterday_fund;
            private String today_stock;
            private String today_income;
            /**
             * rank is text, so "10" sorts before "2" under String comparison.
             */
            private String rank;
            private int is_markt;
            private double today_fund;
            private String yesterday_stock;
            private String today_stock_img;
            private String yesterday_stock_img;

            public int getMatch_id() {
                return match_id;
            }

            public void setMatch_id(int match_id) {
                this.match_id = match_id;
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

            public double getToday_fund() {
                return today_fund;
            }

            public void setToday_fund(double today_fund) {
                this.today_fund = today_fund;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMatch_status() {
                return match_status;
            }

            public void setMatch_status(int match_status) {
                this.match_status = match_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public Object getMatch_name() {
                return match_name;
            }

            public void setMatch_name(Object match_name) {
                this.match_name = match_name;
            }

            public String getToday_income() {
                return today_income;
            }

            public void setToday_income(String today_income) {
                this.today_income = today_income;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * The result is whatever object was last set, e.g. a String or a Number, so the caller
             * chooses the cast.
             */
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

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }

            public Object getMatch_group() {
                return match_group;
            }

            public void setMatch_group(Object match_group) {
                this.match_group = match_group;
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

            public double getYesterday_fund() {
                return yesterday_fund;
            }

            public void setYesterday_fund(double yesterday_fund) {
                this.yesterday_fund = yesterday_fund;
            }

            public String getTotal_income() {
                return total_income;
            }

            public void setTotal_income(String total_income) {
                this.total_income = total_income;
            }

            /**
             * today_stock is held apart from today_stock_img and yesterday_stock, so setting one
             * leaves the others unchanged.
             */
            public String getToday_stock() {
                return today_stock;
            }

            public void setToday_stock(String today_stock) {
                this.today_stock = today_stock;
            }
        }
    }
}
