package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class HideBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The key black_user__id has two underscores, as the getter callers use.
     */
    public static class ListBean extends FollowListBean.ListBean {

        private int black_user__id;

        public int getBlack_user__id() {
            return black_user__id;
        }
    }
}
