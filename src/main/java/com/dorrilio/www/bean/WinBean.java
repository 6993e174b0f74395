/*
 * Holds a page of result records: total is an int count kept apart from list, and list holds one
 * ListBean per record. Unlike SharePlayerBean, whose layout it resembles, neither WinBean nor its
 * ListBean implements Serializable. Writing one through an ObjectOutputStream therefore throws
 * NotSerializableException. The classes are plain holders, and each getter returns exactly what
 * was last set.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class WinBean {

    private List<ListBean> list;
    /**
     * Not derived from list, so it can differ from list.size(). It reads 0 when never set.
     */
    private int total;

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
     * Static nested, so instances can be built without a WinBean. Its fields overlap
     * SharePlayerBean.ListBean but several are typed differently.
     */
    public static class ListBean {

        private String win_rate;
        private int auto_complete;
        private int match_status;
        private String total_income;
        /**
         * pz, zq, df and cw are declared as Object, so whatever is assigned is kept as is. Callers
         * must check the runtime type with instanceof before casting, because a wrong cast throws
         * ClassCastException. In SharePlayerBean.ListBean the same names are Strings.
         */
        private Object pz;
        private String match_group;
        private int user_id;
        private Object zq;
        /**
         * An int here, defaulting to 0, whereas the other player beans hold player_id as a String.
         */
        private int player_id;
        private double today_fund;
        private String badge;
        private Object df;
        private int id;
        private Object cw;
        private int match_id;
        private String ctime;
        private String badest_income;
        private String username;
        /**
         * Typed List<?>, so the setter accepts a list of any element type and readers get each
         * element as Object.
         */
        private List<?> style;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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


        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        /**
         * The return is untyped, so the caller decides how to interpret it after a type check.
         */
        public Object getDf() {
            return df;
        }

        public void setDf(Object df) {
            this.df = df;
        }

        public Object getCw() {
            return cw;
        }

        public void setCw(Object cw) {
            this.cw = cw;
        }

        public String getBadest_income() {
            return badest_income;
        }

        public void setBadest_income(String badest_income) {
            this.badest_income = badest_income;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public Object getPz() {
            return pz;
        }

        public void setPz(Object pz) {
            this.pz = pz;
        }

        public int getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(int player_id) {
            this.player_id = player_id;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        public int getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(int auto_complete) {
            this.auto_complete = auto_complete;
        }

        public double getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(double today_fund) {
            this.today_fund = today_fund;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public Object getZq() {
            return zq;
        }

        public void setZq(Object zq) {
            this.zq = zq;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        /**
         * Returns the stored list by reference, or null if setStyle was never called.
         */
        public List<?> getStyle() {
            return style;
        }

        public void setStyle(List<?> style) {
            this.style = style;
        }

    }
}
