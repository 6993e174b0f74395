/*
 * Whether the noon entry has already been submitted.
 */
package com.dorrilio.www.bean;

public class NoonDataBean {

    private boolean submitted;

    public boolean isSubmitted() {
        return submitted;
    }
}
