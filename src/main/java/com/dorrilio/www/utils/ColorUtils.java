package com.dorrilio.www.utils;

import java.util.Random;

public class ColorUtils {

    private static final Random random = new Random();

    /**
     * A random #RRGGBB colour; each channel stays below 200 so it shows on white.
     */
    public static String getRanDomColor() {
        return String.format("#%02X%02X%02X", random.nextInt(200), random.nextInt(200), random.nextInt(200));
    }
}
