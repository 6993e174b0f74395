// Stand-in for MPAndroidChart: a bar chart drawing each entry as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    /** With fitted bars the x range grows by half a bar at each end, so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected float xSpace() {
        return fitBars ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    @Override
    protected void drawSets(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.dataSets) {
            for (int i = 0; i < set.entries.size(); i++) {
                BarEntry e = set.entries.get(i);
                float top = py(Math.max(0f, e.getY()));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), py(Math.min(0f, e.getY())), paint);
                if (set.drawValues) drawValue(canvas, set, e.getY(), px(e.getX()), top - dp(3));
            }
        }
    }
}
