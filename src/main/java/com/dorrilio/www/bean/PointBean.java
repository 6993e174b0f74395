/*
 * Wraps one list of records, each holding a date, two income figures, a fund value, a group
 * number, a name, an opmode name and a count. Unlike MyMatchBean and PlayerBean it has no total
 * field, and nothing here is Serializable or checked.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class PointBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String stock_date;
        private String total_income;
        /**
         * An int here but a String in MyMatchBean.ListBean, TodayRecordBean and
         * PlayerBean.ListBean, so moving it between them needs Integer.parseInt or String.valueOf.
         */
        private int match_group;
        private String today_income;
        /**
         * Text here, while the same-named field is a double in TodayRecordBean and
         * PlayerBean.ListBean.
         */
        private String today_fund;
        private String name;
        private String opmode_name;
        /**
         * Defaults to 0 when never set, the same as a stored count of 0.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getOpmode_name() {
            return opmode_name;
        }

        public void setOpmode_name(String opmode_name) {
            this.opmode_name = opmode_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public int getMatch_group() {
            return match_group;
        }

        public void setMatch_group(int match_group) {
            this.match_group = match_group;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(String today_fund) {
            this.today_fund = today_fund;
        }
    }
}
