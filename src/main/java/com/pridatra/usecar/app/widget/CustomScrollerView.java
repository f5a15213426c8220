/*
 * ScrollView that can ignore touch input and reports to one listener. onScrollChanged forwards
 * every new vertical offset. onOverScrolled updates top/bottom flags from the child's height and
 * fires onScrollBottom only while the bottom flag is set.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollerView extends ScrollView {

    private boolean touchEnabled = true;
    private boolean atBottom = false;
    private boolean atTop = true;
    private onScrollChangedListener scrollListener;

    public CustomScrollerView(Context context) {
        super(context);
    }

    public CustomScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollListener(onScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Assumes the ScrollView already has its child; that child's measured height is the full
        // scrollable content height.
        int scrollViewMeasuredHeight = getChildAt(0).getMeasuredHeight();
        // Bottom is exact equality: with content 2000px and view 800px, only scrollY 1200 sets
        // atBottom, and an offset in between leaves both flags as they were.
        if (scrollY == 0) {
            atTop = true;
            atBottom = false;
        } else if (scrollY + getHeight() == scrollViewMeasuredHeight) {
            atTop = false;
            atBottom = true;
        }
        notifyScrollBottom();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // t is the new vertical offset; the horizontal values are not passed on.
            scrollListener.onScrolled(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the && skips super, so the gesture neither scrolls nor is consumed.
        return touchEnabled && super.onTouchEvent(ev);
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    private void notifyScrollBottom() {
        if (atBottom) {
            if (scrollListener != null) {
                scrollListener.onScrollBottom();
            }
        }
    }

    public static interface onScrollChangedListener {
        void onScrolled(int l);

        void onScrollBottom();
    }
}
