/*
 * Home page section: a category name and its articles, each with an id, name and image. articles
 * has no initial value and no setter, so only deserialization fills it.
 */
package com.dorrilio.www.bean;

import java.util.List;

public class HomeArticleBean {

    private String category;
    private List<ArticlesBean> articles;

    public String getCategory() {
        return category;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public static class ArticlesBean {

        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
