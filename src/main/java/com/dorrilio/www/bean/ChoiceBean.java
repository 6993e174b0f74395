package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The same stock row as a hot share.
     */
    public static class ListBean extends HotSharesBean.ListBean {
    }
}
