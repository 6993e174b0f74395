package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class BaikeListBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The same entry as a random one.
     */
    public static class ListBean extends BaikeRandomBean {
    }
}
