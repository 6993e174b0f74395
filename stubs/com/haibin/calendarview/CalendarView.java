// Stand-in for CalendarView (com.haibin.calendarview): a month grid with marked (scheme) days and a tappable selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String WEEK = "日一二三四五六";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The shown month (month 1-12). */
    private int year;
    private int month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int selectedThemeColor = Color.parseColor("#FE1203");
    private int selectedTextColor = Color.WHITE;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, as it keeps no date range; the library calls it when a
         * selected day lies outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * This stub reads none of the library's XML attributes, so colours, week start and month view
     * style come from the fixed values here, and the grid always starts on Sunday.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** Marks days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    /** Ring and day-number colours of the selected day (no lunar text is drawn). */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public void scrollToPre() {
        showMonth(year, month - 1);
    }

    public void scrollToNext() {
        showMonth(year, month + 1);
    }

    /** Shows the day's month and selects the day (reported with isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(day, false);
    }

    private void showMonth(int y, int m) {
        if (m < 1) {
            y--;
            m = 12;
        } else if (m > 12) {
            y++;
            m = 1;
        }
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        invalidate();
        if (changed && onMonthChangeListener != null) onMonthChangeListener.onMonthChange(y, m);
    }

    /** Selects a day of the shown month, carrying its scheme if it has one. */
    private void select(int day, boolean isClick) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        selected = calendar;
        invalidate();
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(calendar, isClick);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Column of the month's first day (weeks start on Sunday). */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(30 + 6 * 48), heightMeasureSpec));
    }

    /**
     * This stub always draws one fixed style; the library hands month drawing to the MonthView
     * class named in its attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float header = dp(30), cellW = getWidth() / 7f, cellH = (getHeight() - header) / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(12));
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK.substring(i, i + 1), cellW * (i + 0.5f), header * 0.65f, paint);
        }
        int first = firstColumn(), days = daysInMonth();
        float radius = Math.min(cellW, cellH) * 0.42f;
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7 + 0.5f), cy = header + cellH * (cell / 7 + 0.5f);
            Calendar key = new Calendar();
            key.setYear(year);
            key.setMonth(month);
            key.setDay(day);
            Calendar scheme = schemes.get(key.toString());
            boolean marked = scheme != null && !TextUtils.isEmpty(scheme.getScheme());
            boolean isSelected = selected != null && selected.toString().equals(key.toString());
            int textColor = marked ? Color.WHITE : Color.parseColor("#333333");
            paint.setStyle(Paint.Style.FILL);
            if (marked) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, radius, paint);
            }
            if (isSelected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(2));
                paint.setColor(selectedThemeColor);
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setStyle(Paint.Style.FILL);
                textColor = selectedTextColor;
            }
            paint.setColor(textColor);
            paint.setTextSize(dp(14));
            canvas.drawText(String.valueOf(day), cx, marked ? cy : cy + dp(5), paint);
            if (marked) {
                paint.setTextSize(dp(9));
                canvas.drawText(scheme.getScheme(), cx, cy + dp(11), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float header = dp(30);
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - header) / ((getHeight() - header) / 6f));
            int day = row * 7 + column - firstColumn() + 1;
            if (event.getY() >= header && column < 7 && day >= 1 && day <= daysInMonth()) {
                select(day, true);
                performClick();
            }
        }
        return true;
    }
}
