package com.dorrilio.www.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded corners with a smaller radius (4dp), for content pictures.
 */
public class RoundAngleImageView2 extends RoundAngleImageView {

    public RoundAngleImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }
}
