/*
 * Latest release info: display name, Android version string, a force flag held as an int, and the
 * download url.
 */
package com.dorrilio.www.bean;

public class VersionBean {

    private String name;
    private String android_version;
    private int force;
    private String android_url;

    public String getName() {
        return name;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public int getForce() {
        return force;
    }

    public String getAndroid_url() {
        return android_url;
    }
}
