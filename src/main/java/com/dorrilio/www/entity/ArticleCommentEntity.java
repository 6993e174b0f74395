/*
 * Carries comment fields; pid is a boxed Integer, so it can be null.
 */
package com.dorrilio.www.entity;

public class ArticleCommentEntity {
    public String content;
    public String article_id;
    public Integer pid;
}
