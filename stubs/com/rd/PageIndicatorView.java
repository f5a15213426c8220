// Stand-in for the PageIndicatorView library (small UI library, not served): a small working
// view that draws one dot per page of the ViewPager it follows, the selected one filled white
// and the others translucent white. With auto visibility it hides when there is at most one
// page.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

/**
 * Dot colours and sizes are fixed here and XML attributes are ignored, while the library takes
 * them from its attributes.
 */
public class PageIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int selection;
    private boolean autoVisibility;
    private AnimationType animationType = AnimationType.NONE;
    private Orientation orientation = Orientation.HORIZONTAL;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
        selectedPaint.setColor(0xFFFFFFFF);
        unselectedPaint.setColor(0x66FFFFFF);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager == null) return;
        selection = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
        refresh();
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    /**
     * The type is stored but never read, so the selected dot moves at once; the library animates
     * the change in the chosen style.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
        refresh();
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private void refresh() {
        if (autoVisibility) setVisibility(count() > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int along = n == 0 ? 0 : (int) Math.ceil(n * 2 * radius + (n - 1) * gap);
        int across = (int) Math.ceil(2 * radius);
        int w = orientation == Orientation.HORIZONTAL ? along : across;
        int h = orientation == Orientation.HORIZONTAL ? across : along;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        for (int i = 0; i < n; i++) {
            float offset = radius + i * (2 * radius + gap);
            float x = getPaddingLeft() + (orientation == Orientation.HORIZONTAL ? offset : radius);
            float y = getPaddingTop() + (orientation == Orientation.HORIZONTAL ? radius : offset);
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
        }
    }
}
