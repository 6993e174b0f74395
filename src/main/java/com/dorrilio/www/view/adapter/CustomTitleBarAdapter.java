/*
 * Data-binding adapters that apply layout attributes to a CustomTitleBar: the title text, a
 * BindingCommand run on right clicks, and the right button's text, colour and visibility.
 */
package com.dorrilio.www.view.adapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.dorrilio.www.view.CustomTitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CustomTitleBarAdapter {
    @BindingAdapter(value = {"title_text"}, requireAll = false)
    public static void seTitle(CustomTitleBar customTitleBar, String title_text) {
        // A null or empty title leaves the bar's current title unchanged.
        if (!TextUtils.isEmpty(title_text)) {
            customTitleBar.setTitle_text(title_text);
        }
    }

    @BindingAdapter(value = {"right_OnClick"}, requireAll = false)
    public static void setRightClick(CustomTitleBar customTitleBar, final BindingCommand right_OnClick) {
        customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickListener() {
            @Override
            public void onRightClick() {
                right_OnClick.execute();
            }
        });
    }

    /**
     * Because requireAll is false, any subset of these attributes can be set. The colour and
     * visibility are applied only when right_text is non-empty, so without it the right button
     * keeps its current state.
     */
    @BindingAdapter(value = {"right_text", "right_bool", "right_text_color"}, requireAll = false)
    public static void seRightText(CustomTitleBar customTitleBar, String right_text, Boolean right_bool, int right_text_color) {
        if (!TextUtils.isEmpty(right_text)) {
            customTitleBar.setRight_button_textColor(right_text_color);
            customTitleBar.setRight_button_text(right_text);
            customTitleBar.setShow_right_button(right_bool);
        }
    }
}
