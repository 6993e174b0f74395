package com.dorrilio.www.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable text button that shows a touch ripple over its background.
 */
public class RippleButton extends AppCompatTextView {

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        addRipple(this);
    }

    /**
     * Makes the view clickable and wraps its background in a ripple masked by that background.
     */
    static void addRipple(View view) {
        view.setClickable(true);
        Drawable background = view.getBackground();
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x22000000), background,
                background == null ? new ColorDrawable(Color.WHITE) : null));
    }
}
