/*
 * Name and content of one entry; article details extend it.
 */
package com.dorrilio.www.bean;

public class BaikeDetailBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
