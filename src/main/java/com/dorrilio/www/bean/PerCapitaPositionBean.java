package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * list starts empty; callers read its size and reverse it in place.
 */
public class PerCapitaPositionBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * today_cangwei_avg is a percentage string such as "45.2%".
     */
    public static class ListBean {

        private String stock_date;
        private String today_cangwei_avg;

        public String getStock_date() {
            return stock_date;
        }

        public String getToday_cangwei_avg() {
            return today_cangwei_avg;
        }
    }
}
