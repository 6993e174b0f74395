/*
 * Header view for SmartRefreshLayout. The constructor centres a grey 13sp TextView in the
 * component, and onStateChanged changes its text each time the layout reports a pull, release,
 * loading or finished state.
 */
package com.dorrilio.www.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-down header for the chat, where pulling down loads older messages: one line of text that
 * follows the pull state.
 */
public class MyRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView textView;

    public MyRefreshHeader(Context context) {
        super(context, null, 0);
        // With Translate, the header slides into view together with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The 16dp padding above and below gives the one-line header its height. The cast
        // truncates, so at density 3.0 the padding is 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(textView, params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state without a case leaves the last text showing.
        switch (newState) {
            case PullDownToRefresh:
                textView.setText("下拉加载更多消息");
                break;
            case ReleaseToRefresh:
                textView.setText("释放立即加载");
                break;
            case Refreshing:
                textView.setText("加载中...");
                break;
            case RefreshFinish:
                textView.setText("加载完成");
                break;
            default:
                break;
        }
    }
}
