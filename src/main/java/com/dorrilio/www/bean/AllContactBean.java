/*
 * Model for a list of messages exchanged with contacts: who sent each one, what it said and any
 * reply. list starts as an empty ArrayList, so a new instance never returns null from getList.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class AllContactBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String user_id;
        private String user_name;
        private String user_code;
        private String user_avatar;
        private String content;
        private String reply_content;
        /**
         * reply_status is kept as a string, so callers compare text rather than numbers.
         */
        private String reply_status;
        /**
         * width is a string as well, so any numeric use needs parsing.
         */
        private String width;
        private String ctime;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getContent() {
            return content;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getReply_status() {
            return reply_status;
        }

        public String getWidth() {
            return width;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
