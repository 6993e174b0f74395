// Stand-in for MPAndroidChart: a pie chart drawing the first data set's entries as slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawCenterText = true;
    private String centerText = "";
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are shown as percent of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Room in dp left around the pie. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    /** Angle in degrees (clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    // The pie is drawn still, without touch, highlight or a translucent ring; these are accepted and ignored.
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void highlightValues(Object[] highs) {
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.dataSets.get(0);
        boolean outside = set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        RectF r = new RectF(area.left + dp(offsetLeft), area.top + dp(offsetTop), area.right - dp(offsetRight), area.bottom - dp(offsetBottom));
        float radius = Math.min(r.width(), r.height()) / 2f * (outside ? 0.8f : 1f);
        float cx = r.centerX(), cy = r.centerY();
        float total = 0f;
        for (PieEntry e : set.entries) total += Math.abs(e.getValue());
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(set.entries.get(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            if (drawCenterText && !TextUtils.isEmpty(centerText)) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                // The center text is drawn here as one line of fixed size, so a line break or text
                // wider than the hole is not wrapped, whereas the library lays the center text out
                // over several lines fitted to the hole.
                canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3, paint);
            }
        }
        angle = rotationAngle;
        for (PieEntry e : set.entries) {
            float sweep = total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float inX = cx + (float) Math.cos(mid) * radius * 0.7f, inY = cy + (float) Math.sin(mid) * radius * 0.7f;
            if (set.drawValues) {
                float d = outside ? radius * 1.15f : radius * 0.7f;
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                drawValue(canvas, set, value, cx + (float) Math.cos(mid) * d, cy + (float) Math.sin(mid) * d);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), inX, inY + (outside ? 0f : paint.getTextSize()), paint);
            }
            angle += sweep;
        }
    }
}
