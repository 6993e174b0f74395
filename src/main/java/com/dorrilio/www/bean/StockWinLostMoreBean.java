/*
 * Wraps a single list of StockWinLostBean elements, which is stored and returned by reference and
 * is null until setList is called.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

public class StockWinLostMoreBean implements Serializable {

    private List<StockWinLostBean> list;

    public List<StockWinLostBean> getList() {
        return list;
    }

    public void setList(List<StockWinLostBean> list) {
        this.list = list;
    }


}
