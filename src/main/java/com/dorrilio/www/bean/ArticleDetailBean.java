/*
 * Entry detail extended with an image and a link, for articles.
 */
package com.dorrilio.www.bean;

public class ArticleDetailBean extends BaikeDetailBean {

    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
