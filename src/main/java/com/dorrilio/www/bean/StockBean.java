package com.dorrilio.www.bean;

/**
 * img is read with toString(), so it must not be null. last_nb_comments is an expert comment row,
 * or null when there is none.
 */
public class StockBean {

    private String name;
    private String code;
    private String img;
    private NiuCommentBean.ListBean last_nb_comments;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public NiuCommentBean.ListBean getLast_nb_comments() {
        return last_nb_comments;
    }
}
