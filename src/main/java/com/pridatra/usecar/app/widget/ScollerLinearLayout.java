/*
 * A LinearLayout whose content follows a vertical drag and springs back to zero scroll when
 * released. onInterceptTouchEvent takes over any move that is mostly vertical. onTouchEvent then
 * scrolls by each raw-y delta, and on up or cancel it starts the Scroller toward (0,0);
 * computeScroll advances that animation frame by frame. Both touch methods share lastX and lastY
 * as the previous raw position.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class ScollerLinearLayout extends LinearLayout {

    private Scroller scroller;
    private int touchSlop;
    private int lastX;
    private int lastY;
    private float unusedRawX;
    private float unusedRawY;
    private int downX = 0;
    private int downY = 0;

    public ScollerLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each pass jumps to the current offset and invalidates. That
        // causes another draw and another computeScroll, until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // downX and downY are overwritten at the end of every call, so this compares
                // against the previous event, not the press. From (50,100) to (52,106), |dx| is 2
                // and |dy| is 6, which is more than 2, so the gesture is intercepted.
                int dx = x - downX;
                int dy = y - downY;
                if ( Math.abs(dx) < Math.abs(dy) && Math.abs(dy)>2){
                    return true;
                }
                break;
            default:
                break;
        }
        // Once the gesture is intercepted, the next move goes to onTouchEvent, which measures its
        // first delta from this raw position.
        lastX = (int) event.getRawX();
        lastY = (int) event.getRawY();
        downX = x;
        downY = y;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int moveY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                if (!scroller.isFinished()) {//按下时停止未完成的回弹
                    scroller.abortAnimation();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:

                moveY = y - lastY;
                lastX = x;
                lastY = y;

                scrollBy(0, -moveY);//移动
                return true;
            case MotionEvent.ACTION_UP://抬起
            case MotionEvent.ACTION_CANCEL://当android机制认为该事件不正常时会收到cancel的
                // Scrolls from the current offset by its negation over 1000 ms, ending at (0,0).
                scroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -getScrollY(), 1000);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public ScollerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
