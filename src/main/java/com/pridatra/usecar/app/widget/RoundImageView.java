/*
 * Draws its image clipped to a rounded rectangle. onLayout stores the view's width and height.
 * onDraw uses them to build a closed path of straight edges and quadratic corners of radius
 * cornerRadius, clips the canvas to that path, and only then lets the superclass draw the image
 * inside the clip.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jess.arms.g.d_2;

public class RoundImageView extends AppCompatImageView {
    float cornerRadius;
    float viewWidth;
    float viewHeight;
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadius = d_2.a(getContext(), 8.0F);
        // Before API 18 a hardware-accelerated canvas does not support clipPath, so the view is
        // switched to software rendering there.
        if(Build.VERSION.SDK_INT<18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Both sizes are 0 until the first layout, so nothing is clipped before then. With radius
        // 8 and a 100x60 view, the top edge runs from (8,0) to (92,0) and then curves down to
        // (100,8).
        if(viewWidth > cornerRadius && viewHeight > cornerRadius){
            Path path = new Path();
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            path.lineTo(viewWidth, viewHeight - cornerRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            path.lineTo(cornerRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
