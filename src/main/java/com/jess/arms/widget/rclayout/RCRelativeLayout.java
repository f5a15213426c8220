/*
 * RelativeLayout that clips its children to the largest circle centred in its bounds, then draws a
 * ring along that circle's edge. The clip path is rebuilt from the current size on each
 * dispatchDraw. setStrokeColor only recolours the ring and redraws.
 */
package com.jess.arms.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout shown as a circle (its children are clipped to the circle inside its bounds)
 * with a ring around it in the stroke colour.
 */
public class RCRelativeLayout extends RelativeLayout {
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final float mStrokeWidth;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density converts 1dp to pixels, so the ring is one dp wide; it starts white.
        mStrokeWidth = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setStrokeColor(int strokeColor) {
        mStrokePaint.setColor(strokeColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side: a 100x60 view gives centre (50, 30) and radius 30.
        float r = Math.min(cx, cy);
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // Drawn after the restore, so the children's clip does not apply. The radius is pulled in
        // by half the stroke so the whole ring lies inside the circle.
        canvas.drawCircle(cx, cy, r - mStrokeWidth / 2f, mStrokePaint);
    }
}
