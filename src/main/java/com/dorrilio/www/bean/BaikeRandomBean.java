/*
 * Summary of one entry: its category id, image, name and intro. It is also the row type of the
 * entry list.
 */
package com.dorrilio.www.bean;

public class BaikeRandomBean {

    private int category_id;
    private String img;
    private String name;
    private String intro;

    public int getCategory_id() {
        return category_id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
