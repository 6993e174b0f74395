/*
 * List of expert comments whose rows add the stock's name and code to the NiuCommentBean row. The
 * rows are Serializable through that base; list starts empty.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class NbCommentBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends NiuCommentBean.ListBean {

        private String stock_name;
        private String stock_code;

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_code() {
            return stock_code;
        }
    }
}
