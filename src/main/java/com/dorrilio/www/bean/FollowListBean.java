/*
 * List of users with an id, a name and an avatar. HideBean rows extend this row type and add a
 * blocked user id.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowListBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String username;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
