/*
 * Expert comment list whose rows hold an image, text and creation time. StockBean holds one such
 * row, and NbCommentBean rows extend it.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, with ListBean, because SharesDetailThreeFrag passes it in a Bundle. list starts empty.
 */
public class NiuCommentBean implements Serializable {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String img;
        private String content;
        /**
         * ctime is a string, so any ordering by time needs parsing.
         */
        private String ctime;

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
