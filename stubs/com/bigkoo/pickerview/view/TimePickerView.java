// Stand-in for Android-PickerView: a dialog with one wheel per chosen date field; the confirmed Date goes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    /** The date the wheels open at (the last confirmed one otherwise). */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Calendar chosen = (Calendar) date.clone();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            int field = FIELDS[i];
            // The wheels carry no unit labels here, while the library by default writes year,
            // month, day, hour, minute and second units beside its wheels.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                setField(chosen, field, field == Calendar.MONTH ? newValue - 1 : newValue);
                showDate(pickers, chosen);
            });
            pickers[i] = picker;
            row.addView(picker);
        }
        showDate(pickers, chosen);
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    date = chosen;
                    listener.onTimeSelect(chosen.getTime(), null);
                })
                .show();
    }

    /** Sets one field, keeping the day inside the (possibly shorter) new month. */
    private static void setField(Calendar calendar, int field, int value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Months show 1-12; years run 1900-2100. */
    private static void showDate(NumberPicker[] pickers, Calendar calendar) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i], shift = field == Calendar.MONTH ? 1 : 0;
            pickers[i].setMinValue(field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + shift);
            pickers[i].setMaxValue(field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field) + shift);
            pickers[i].setValue(calendar.get(field) + shift);
        }
    }
}
