/*
 * Holds a total count and a list of ListBean rows, each describing one stock by code, name and
 * description, with several counts and a fund figure. Both classes offer only getters and setters.
 * Both implement Serializable, which Java object serialization needs of the outer bean and of each
 * ListBean its list holds.
 */
package com.dorrilio.www.bean;

import java.io.Serializable;
import java.util.List;

public class HotSharesBean implements Serializable{

    /**
     * Kept apart from list, with nothing here making it match list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable, since serializing the outer bean also serializes each row in its
     * list.
     */
    public static class ListBean implements Serializable{

        /**
         * The yes_count, count and id fields are ints, while choice_count, total_fund and
         * comments_count are strings. So choice_count "3" plus count 4 gives "34" by string
         * joining unless the String is parsed first.
         */
        private int yes_count;
        private String stock_code;
        private int count;
        private String stock_name;
        private int id;
        private String choice_count;
        private String total_fund;
        private String stock_desc;
        private String comments_count;

        public int getYes_count() {
            return yes_count;
        }

        public void setYes_count(int yes_count) {
            this.yes_count = yes_count;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_desc() {
            return stock_desc;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public void setStock_desc(String stock_desc) {
            this.stock_desc = stock_desc;
        }

        public String getTotal_fund() {
            return total_fund;
        }

        public void setTotal_fund(String total_fund) {
            this.total_fund = total_fund;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getComments_count() {
            return comments_count;
        }

        /**
         * Stores the value as given, so a non-numeric string is accepted here and only fails when
         * some caller parses it.
         */
        public void setComments_count(String comments_count) {
            this.comments_count = comments_count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChoice_count() {
            return choice_count;
        }

        public void setChoice_count(String choice_count) {
            this.choice_count = choice_count;
        }
    }
}
