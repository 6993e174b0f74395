/*
 * Wrapper around operating modes; list has no initial value.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class OpModeListBean {

    private List<OpModeBean> list;

    public List<OpModeBean> getList() {
        return list;
    }
}
