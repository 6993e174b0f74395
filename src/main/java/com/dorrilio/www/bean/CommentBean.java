/*
 * Comment thread model: a total count plus top-level comments, each carrying its author, text,
 * time and a flat list of replies. Setters exist only on the outer class, so total and list can be
 * replaced while the rows stay as parsed.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, with both nested classes, because SharesDetailTwoFrag passes it in a Bundle. ids are
 * strings that callers parse. list and children start empty.
 */
public class CommentBean implements Serializable {

    /**
     * total is stored as given and is not counted from list; nothing here keeps the two equal.
     */
    private int total;
    private List<ListBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Replacing the list drops the initial empty ArrayList, and passing null makes getList return
     * null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String content;
        private String ctime;
        private List<ChildrenBean> children = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * A reply holds only its own id, author and text, with no avatar or time.
         */
        public static class ChildrenBean implements Serializable {

            private String id;
            private String user_id;
            private String user_name;
            private String content;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
