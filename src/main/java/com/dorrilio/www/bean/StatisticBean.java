/*
 * Carries one statistics record: a date, a total, win and lose counts and an average at the top
 * level, plus a list of per-group GroupWinLoseListBean entries. Every field in both classes is a
 * String, counts and averages included, so any numeric work needs parsing first. Both classes are
 * Serializable holders with no logic, and each getter returns exactly what was last set.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticBean implements Serializable {

    private String date;
    private String total_fund;
    /**
     * Because the counts are Strings, comparing them as text orders "10" before "9". Parse them
     * with Integer.parseInt before comparing or adding.
     */
    private String win_cnt;
    private String lose_cnt;
    private String today_win_lose_avg;
    /**
     * Null until set. The list is kept by reference, and serialization needs its implementation
     * and every element to be serializable.
     */
    private List<GroupWinLoseListBean> group_win_lose_list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal_fund() {
        return total_fund;
    }

    public void setTotal_fund(String total_fund) {
        this.total_fund = total_fund;
    }

    public String getWin_cnt() {
        return win_cnt;
    }

    public void setWin_cnt(String win_cnt) {
        this.win_cnt = win_cnt;
    }

    public String getLose_cnt() {
        return lose_cnt;
    }

    public void setLose_cnt(String lose_cnt) {
        this.lose_cnt = lose_cnt;
    }

    public String getToday_win_lose_avg() {
        return today_win_lose_avg;
    }

    public void setToday_win_lose_avg(String today_win_lose_avg) {
        this.today_win_lose_avg = today_win_lose_avg;
    }

    public List<GroupWinLoseListBean> getGroup_win_lose_list() {
        return group_win_lose_list;
    }

    public void setGroup_win_lose_list(List<GroupWinLoseListBean> group_win_lose_list) {
        this.group_win_lose_list = group_win_lose_list;
    }

    /**
     * Static nested and Serializable on its own. Its match_id is a String, whereas
     * SharePlayerBean.ListBean uses an int, so moving ids between them needs conversion.
     */
    public static class GroupWinLoseListBean implements Serializable {

        private String match_group;
        private String name;
        private String today_income_avg;
        private String today_fund;
        private String match_id;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(String today_fund) {
            this.today_fund = today_fund;
        }

        public String getToday_income_avg() {
            return today_income_avg;
        }

        public void setToday_income_avg(String today_income_avg) {
            this.today_income_avg = today_income_avg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        /**
         * Declared after the other accessors but an ordinary instance field, null until
         * setToday_income is called.
         */
        private String today_income;

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }


    }
}
