/*
 * Carries a single article_id string, which is null until assigned.
 */
package com.dorrilio.www.entity;

public class ArticleZanEntity {
    public String article_id;
}
