/*
 * Consultation chat model: a list of messages, each with its own id, a parent id, sender and
 * replier ids, the text, the reply and a width and height given as strings.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * list starts empty; ChatVM reads its size and reverses it in place.
 */
public class ConsultBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * reply_user_id is read with toString(), so it must not be null ("" when nobody replied).
     */
    public static class ListBean {

        private int id;
        private String pid;
        private String reply_user_id;
        private String user_id;
        private String user_name;
        /**
         * usercode has no underscore, unlike user_code in AllContactBean, so the two row types are
         * not interchangeable.
         */
        private String usercode;
        private String user_avatar;
        private String content;
        private String reply_content;
        /**
         * width and height are strings; a caller that sizes a view from them has to parse both.
         */
        private String width;
        private String height;

        public int getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getReply_user_id() {
            return reply_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUsercode() {
            return usercode;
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

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
