/*
 * Response model with a numeric today value and a list of holding rows. Unlike most beans here,
 * list has no initial value, so it stays null until set or filled.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class AiOcrBean {

    private double today;
    private List<ListBean> list;

    public double getToday() {
        return today;
    }

    public void setToday(double today) {
        this.today = today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same name, code, fund and money as a record's holding.
     */
    public static class ListBean extends CurRecordBean.TodayStockBean {
    }
}
