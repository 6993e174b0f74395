/*
 * Clips drawing to a rounded rectangle that covers the whole view, then lets the normal image
 * drawing run inside that clip. Subclasses change the protected radius after this constructor
 * returns.
 */
package com.dorrilio.www.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image with rounded corners (radius 8dp).
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    protected float radius;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels, e.g. 24 at density 3.0; RoundAngleImageView2 overwrites it
        // after super returns.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes. save and restore stop the
        // clip from affecting later drawing.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
