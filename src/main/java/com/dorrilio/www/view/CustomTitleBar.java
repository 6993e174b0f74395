/*
 * Builds a title bar in code: the constructor adds a back button, a title and a right button to
 * this RelativeLayout. It then reads the styled attributes and applies them through the public
 * setters, so the setters and the XML attributes have the same effect. The back button walks the
 * context chain to find and finish the host Activity. The right button forwards clicks to a
 * listener that is set later with setOnTitleClickListener.
 */
package com.dorrilio.www.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrilio.www.R;

/**
 * Title bar: a back button that closes the host Activity, a centred title and a right text button
 * (hidden unless switched on). Attributes: title_text, right_text, right_bool, right_text_color.
 */
public class CustomTitleBar extends RelativeLayout {

    private final TextView title;
    private final TextView right_button;
    private TitleOnClickListener titleOnClickListener;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout XML is kept; only a missing one is replaced by the
        // theme colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.mainTitleTheme);
        }
        // One 44dp size serves as the back button's square and as the title's side margins, e.g.
        // 132 px at density 3.0.
        int barHeight = dp(44);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(Color.WHITE);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a ContextWrapper around the Activity, so findActivity
                // unwraps it; if no Activity is found the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        LayoutParams backParams = new LayoutParams(barHeight, barHeight);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins on both sides keep a long title clear of the back button and centred, so
        // it is cut with an ellipsis instead of overlapping the button.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        addView(title, titleParams);

        right_button = new TextView(context);
        right_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right_button.setGravity(Gravity.CENTER);
        right_button.setPadding(dp(12), 0, dp(12), 0);
        right_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (titleOnClickListener != null) {
                    titleOnClickListener.onRightClick();
                }
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right_button, rightParams);

        // Attributes are applied only after all children exist, because the setters write into
        // title and right_button. right_text_color defaults to white and right_bool to false, so
        // the right button starts hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        setTitle_text(a.getString(R.styleable.CustomTitleBar_title_text));
        setRight_button_text(a.getString(R.styleable.CustomTitleBar_right_text));
        setRight_button_textColor(a.getColor(R.styleable.CustomTitleBar_right_text_color, Color.WHITE));
        setShow_right_button(a.getBoolean(R.styleable.CustomTitleBar_right_bool, false));
        a.recycle();
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12dp at density 2.625 gives 31.5
        // + 0.5, which becomes 32 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Each pass goes one base context inward. A context that is not a ContextWrapper ends the
        // loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle_text(String text) {
        title.setText(text);
    }

    /**
     * Never null; "" when no title is set.
     */
    public String getTitle_text() {
        return title.getText().toString();
    }

    public View getRight_button() {
        return right_button;
    }

    /**
     * null counts as false.
     */
    public void setShow_right_button(Boolean show) {
        // GONE rather than INVISIBLE also gives up the button's space in the layout.
        right_button.setVisibility(show != null && show ? VISIBLE : GONE);
    }

    public void setRight_button_text(String text) {
        right_button.setText(text);
    }

    public void setRight_button_textColor(int color) {
        right_button.setTextColor(color);
    }

    public void setOnTitleClickListener(TitleOnClickListener listener) {
        titleOnClickListener = listener;
    }

    public interface TitleOnClickListener {
        void onRightClick();
    }
}
