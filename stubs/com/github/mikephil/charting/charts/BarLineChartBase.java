// Stand-in for MPAndroidChart: a chart with x/y axes and grid, scrollable along x when the view port is zoomed.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float lowestVisibleX = -Float.MAX_VALUE;
    /** The mapping of the current drawing, used by px/py. */
    private RectF content;
    private float visibleMinX, visibleRangeX, minY, rangeY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** No touch gestures are offered; zoom comes only from the view port. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Scrolls so that the visible x range starts at xValue (kept within the data). */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        invalidate();
    }

    /** Extra x room at both ends of the data (half a bar for fitted bars). */
    protected float xSpace() {
        return 0f;
    }

    protected abstract boolean startAtZero();

    protected abstract void drawSets(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - visibleMinX) / visibleRangeX * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - minY) / rangeY * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        // Only the data sets the y range here, and any setAxisMinimum on the left or right axis is
        // ignored, unlike the library, where a y axis minimum fixes that axis's bottom.
        float yMin = startAtZero() ? 0f : Float.MAX_VALUE, yMax = startAtZero() ? 0f : -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.dataSets) {
            for (Entry e : set.entries) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin -= xSpace();
        xMax += xSpace();
        if (xAxis.customMinimum) xMin = xAxis.minimum;
        else xAxis.minimum = xMin;
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax == yMin) yMax += 1f;
        float pad = (yMax - yMin) * 0.1f;
        yMax += pad;
        if (yMin != 0f) yMin -= pad;
        minY = yMin;
        rangeY = yMax - yMin;
        visibleRangeX = (xMax - xMin) / viewPortHandler.getScaleX();
        visibleMinX = Math.max(xMin, Math.min(lowestVisibleX, xMax - visibleRangeX));

        paint.setTextSize(dp(axisLeft.textSize));
        float leftW = axisWidth(axisLeft), rightW = axisWidth(axisRight);
        paint.setTextSize(dp(xAxis.textSize));
        float labelH = xAxis.enabled && xAxis.drawLabels ? paint.getFontSpacing() : 0f;
        boolean top = xAxis.position == XAxis.XAxisPosition.TOP;
        content = new RectF(area.left + leftW + dp(8), area.top + dp(8) + (top ? labelH : 0f),
                area.right - rightW - dp(8), area.bottom - dp(4) - (top ? 0f : labelH));

        // The six y levels are fixed here, so setLabelCount on a y axis changes nothing; the
        // library spaces y labels by that axis's label count.
        for (int i = 0; i <= 5; i++) {
            float v = minY + rangeY * i / 5, y = py(v);
            drawYLevel(canvas, axisLeft, v, y, content.left - dp(4), Paint.Align.RIGHT);
            drawYLevel(canvas, axisRight, v, y, content.right + dp(4), Paint.Align.LEFT);
        }
        if (xAxis.enabled) {
            float step = Math.max(xAxis.granularity, visibleRangeX / Math.max(1, xAxis.labelCount));
            if (xAxis.granularity > 0) step = (float) Math.ceil(step / xAxis.granularity) * xAxis.granularity;
            for (float x = (float) Math.ceil(visibleMinX / step) * step; x <= visibleMinX + visibleRangeX + 1e-3f; x += step) {
                float sx = px(x);
                if (xAxis.drawGridLines) drawLine(canvas, xAxis, sx, content.top, sx, content.bottom);
                if (xAxis.drawLabels) {
                    prepareText(xAxis, Paint.Align.CENTER);
                    canvas.drawText(format(xAxis.valueFormatter, x), sx, top ? content.top - dp(4) : content.bottom + labelH, paint);
                }
            }
            float ay = top ? content.top : content.bottom;
            if (xAxis.drawAxisLine) drawLine(canvas, null, content.left, ay, content.right, ay);
        }
        if (axisLeft.enabled && axisLeft.drawAxisLine) drawLine(canvas, null, content.left, content.top, content.left, content.bottom);
        if (axisRight.enabled && axisRight.drawAxisLine) drawLine(canvas, null, content.right, content.top, content.right, content.bottom);

        canvas.save();
        canvas.clipRect(content.left, area.top, content.right, content.bottom);
        drawSets(canvas);
        canvas.restore();
    }

    private float axisWidth(YAxis axis) {
        if (!axis.enabled || !axis.drawLabels) return 0f;
        return Math.max(paint.measureText(format(axis.valueFormatter, minY)), paint.measureText(format(axis.valueFormatter, minY + rangeY)));
    }

    private void drawYLevel(Canvas canvas, YAxis axis, float value, float y, float labelX, Paint.Align align) {
        if (!axis.enabled) return;
        if (axis.drawGridLines) drawLine(canvas, axis, content.left, y, content.right, y);
        if (axis.drawLabels) {
            prepareText(axis, align);
            canvas.drawText(format(axis.valueFormatter, value), labelX, y + paint.getTextSize() / 3, paint);
        }
    }

    private void prepareText(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.textColor);
        paint.setTextSize(dp(axis.textSize));
        paint.setTextAlign(align);
    }

    /** A grid line of the given axis (dashed if set), or an axis line when axis is null. */
    private void drawLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(axis == null ? 1f : 0.5f));
        paint.setColor(axis == null ? Color.GRAY : Color.LTGRAY);
        float[] dash = axis == null ? null : axis.gridDash;
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }
}
