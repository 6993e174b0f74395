// Stand-in for MPAndroidChart: entries drawn as a straight-segment line with optional point circles.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR }

    public int circleColor = Color.rgb(140, 234, 255);
    public float lineWidth = 1f;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Lines are always drawn as straight segments. */
    public void setMode(Mode mode) {
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }
}
