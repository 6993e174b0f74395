package com.dorrilio.www.bean;

/**
 * Callers cut url at its first '?', so the url must carry a query string.
 */
public class UploadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
