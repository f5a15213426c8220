/*
 * Detects two-finger rotation from touch events. On pointer down or up with exactly two pointers
 * it records the slope of the line through pointers 0 and 1. On each move with more than one
 * pointer it reports the change in that line's angle, and the line's midpoint, to the listener.
 * The fields carry the last slope between events, so onTouchEvent must receive the whole event
 * stream.
 */
package com.pridatra.usecar.app.widget.zoomImage;

import android.view.MotionEvent;

/**
 * 双指旋转手势检测
 */
public class RotateGestureDetector {

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    /** 上一个斜率 */
    private float previousSlope;
    /** 当前斜率 */
    private float currentSlope;

    private OnRotateListener listener;

    private static final int MAX_ANGLE = 120;

    public RotateGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }

    /**
     * 计算斜率
     */
    private float calculateSlope(MotionEvent event) {
        this.firstX = event.getX(0);
        this.firstY = event.getY(0);
        this.secondX = event.getX(1);
        this.secondY = event.getY(1);
        // Vertical pointers make the denominator zero, so the slope is infinite and atan turns it
        // into 90 degrees. Coinciding points give NaN, which fails the angle check and is not
        // reported.
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // 恰有两个点时记录斜率
                if (event.getPointerCount() == 2) {
                    previousSlope = calculateSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // 计算新的斜率 然后更新上一个斜率
                    currentSlope = calculateSlope(event);

                    // 算夹角 夹角删除超出MAX_ANGLE的滚动过快的情况
                    double angle = Math.toDegrees(Math.atan(currentSlope))
                            - Math.toDegrees(Math.atan(previousSlope));
                    // atan only returns -90 to 90 degrees, so crossing vertical makes the
                    // difference jump toward 180, and the 120 limit drops such jumps. Slopes 1
                    // then -1 give -45 - 45 = -90 degrees, which is reported.
                    if (Math.abs(angle) <= MAX_ANGLE) {
                        listener.onRotate((float) angle,
                                (firstX + secondX) / 2,
                                (firstY + secondY) / 2);
                    }
                    // Updated even when the angle was dropped, so the next move measures from this
                    // position.
                    previousSlope = currentSlope;
                }
                break;
            default:
                break;
        }
    }
}
