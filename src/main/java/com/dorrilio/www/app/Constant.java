package com.dorrilio.www.app;

/**
 * App-wide switches.
 */
public class Constant {
    /** true in the operator (customer service) build; a setting (system property app.wanzhu) turns it on. */
    public static boolean isWanzhu = Boolean.getBoolean("app.wanzhu");
}
