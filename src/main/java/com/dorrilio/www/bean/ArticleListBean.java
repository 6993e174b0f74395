/*
 * Article list page whose rows reuse the home article fields and add a creation time string; list
 * starts empty.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends HomeArticleBean.ArticlesBean {

        private String ctime;

        public String getCtime() {
            return ctime;
        }
    }
}
