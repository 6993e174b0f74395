// Stand-in for the mvvmhabit framework: views and dialog shared by BaseActivity and BaseFragment.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ScreenViews {
    private ScreenViews() {
    }

    /**
     * The loading dialog here is a platform ProgressDialog that is created once and then reused
     * with a new message; mvvmhabit's own screens show a Material Dialogs progress dialog instead.
     */
    static ProgressDialog showDialog(Context context, ProgressDialog dialog, String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
        }
        dialog.setMessage(title);
        dialog.show();
        return dialog;
    }

    static View loadingView(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }

    static View emptyView(Context context) {
        TextView text = new TextView(context);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#999999"));
        text.setText("暂无数据");
        return text;
    }
}
