/*
 * List of popular players in a match, each with counts, style labels, fund and income figures;
 * list starts empty.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class HotPlayerBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String match_id;
        private String player_name;
        /**
         * The types are mixed: count and today_fund are numbers, but total_income and win_rate are
         * strings that must be parsed before any arithmetic.
         */
        private int count;
        /**
         * style has no initial value, unlike list, so it can be null.
         */
        private List<String> style;
        private double today_fund;
        private String total_income;
        private String win_rate;

        public int getId() {
            return id;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public int getCount() {
            return count;
        }

        public List<String> getStyle() {
            return style;
        }

        public double getToday_fund() {
            return today_fund;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getWin_rate() {
            return win_rate;
        }
    }
}
