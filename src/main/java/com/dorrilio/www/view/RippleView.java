package com.dorrilio.www.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable container (a LinearLayout) that shows a touch ripple over its background.
 */
public class RippleView extends LinearLayout {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RippleButton.addRipple(this);
    }
}
