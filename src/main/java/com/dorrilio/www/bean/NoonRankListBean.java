/*
 * Noon ranking rows; list stays null unless filled by parsing.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class NoonRankListBean {

    private List<NoonRankBean> list;

    public List<NoonRankBean> getList() {
        return list;
    }
}
