package com.dorrilio.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrilio.www.app.AppApplication;

/**
 * Loads network images into ImageViews through Glide. Loads go through the application context,
 * so a call from a detached fragment's adapter does not hit a destroyed Activity.
 */
public class GlideUtils {

    private final Context context;

    private GlideUtils(Context context) {
        this.context = context;
    }

    public static GlideUtils with(Context context) {
        return new GlideUtils(context.getApplicationContext());
    }

    public static GlideUtils with() {
        return new GlideUtils(AppApplication.getInstance());
    }

    /**
     * A null url, or the text "null" that callers get from item+"", clears the view and loads
     * nothing.
     */
    public void displayImage(String url, ImageView imageView) {
        if (url == null || url.equals("null")) {
            Glide.with(context).clear(imageView);
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
