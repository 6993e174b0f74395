// Stand-in for MPAndroidChart: base chart view that holds its data and draws it plainly with legend and description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;
    private final Legend legend = new Legend();
    private Description description = new Description();
    private String noDataText = "No chart data available.";

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** There is no animation: the chart is drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Like animateY, this ignores both durations and only redraws, whereas the library animates
     * both axes over the given times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Draws the data inside the given area (the view less its padding and legend row). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String format(ValueFormatter formatter, float value) {
        return formatter != null ? formatter.getFormattedValue(value) : new DecimalFormat("0.##").format(value);
    }

    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.valueTextColor);
        paint.setTextSize(dp(set.valueTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(set.valueFormatter, value), x, y, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        if (legend.enabled) {
            paint.setTextSize(dp(legend.textSize));
            paint.setTextAlign(Paint.Align.LEFT);
            float size = paint.getTextSize(), x = left + dp(4);
            bottom -= paint.getFontSpacing() + dp(4);
            for (DataSet<?> set : data.dataSets) {
                if (legend.form != Legend.LegendForm.NONE) {
                    paint.setColor(set.getColor(0));
                    canvas.drawRect(x, bottom + dp(2), x + size, bottom + dp(2) + size, paint);
                    x += size + dp(4);
                }
                paint.setColor(legend.textColor);
                canvas.drawText(set.label == null ? "" : set.label, x, bottom + dp(2) + size, paint);
                x += paint.measureText(set.label == null ? "" : set.label) + dp(12);
            }
        }
        if (description.enabled && !TextUtils.isEmpty(description.text)) {
            paint.setColor(description.textColor);
            paint.setTextSize(dp(description.textSize));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, right - dp(4), bottom - dp(4), paint);
        }
        drawChart(canvas, new RectF(left, getPaddingTop(), right, bottom));
    }
}
