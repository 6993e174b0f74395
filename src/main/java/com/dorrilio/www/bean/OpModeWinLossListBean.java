/*
 * Wrapper around OpModeWinLossBean rows; list has no initial value.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class OpModeWinLossListBean {

    private List<OpModeWinLossBean> list;

    public List<OpModeWinLossBean> getList() {
        return list;
    }
}
