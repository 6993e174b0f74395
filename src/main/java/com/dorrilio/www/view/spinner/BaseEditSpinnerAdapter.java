/*
 * Adapter base for the edit spinner: subclasses supply each item's display string and a custom
 * EditSpinnerFilter.
 */
package com.dorrilio.www.view.spinner;

import android.widget.BaseAdapter;

public abstract class BaseEditSpinnerAdapter extends BaseAdapter {
    /**
     * 获取item的内容字符串，用来显示到输入框中
     */
    public abstract String getItemString(int position);

    /**
     * 可以点击输入框时来自定义过滤
     */
    public abstract EditSpinnerFilter getEditSpinnerFilter();
}
