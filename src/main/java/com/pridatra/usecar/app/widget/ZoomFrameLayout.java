/*
 * Resizes this layout's height as the user drags vertically by writing FrameLayout.LayoutParams,
 * so the parent must be a FrameLayout. onMeasure records the first measured height as the rest
 * size and derives a maximum and an expanded height; the smaller of the two caps growth.
 * onInterceptTouchEvent takes over a drag once it passes the touch slop and either the layout is
 * below its cap, or the list's first item is fully visible and the finger moves down. onTouchEvent
 * then turns the finger travel into a new height. On release, settle snaps the height back or
 * posts a status event, and near full screen the progress listener and the head view's fade follow
 * the height.
 */
package com.pridatra.usecar.app.widget;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.g.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.mvp.model.entity.MainStatus;

import org.simple.eventbus.EventBus;

public class ZoomFrameLayout extends LinearLayout {
    private RecyclerView recyclerView;

    private View zoomTitle;
    private View headView;
    private View carAdView;
    private View addressView;

    /**
     * Raw Y of the last down. onInterceptTouchEvent records it because the down may go to a child,
     * and onTouchEvent then measures drags from it.
     */
    private int startY;
    private float startRawY;
    private float moveDistance;

    /**
     * Finger travel since the down, positive downward; it is subtracted from baseHeight, so
     * dragging up grows the layout.
     */
    private int moveDelta;

    private int originalHeight;

    private int targetHeight;
    private int maxHeight;//即最大高度(全屏)
    private int expandedHeight;

    /**
     * Height at the start of the current drag, read on its first move and cleared on release; 0
     * means it has not been read yet.
     */
    private int baseHeight;
    /**
     * Multiplies a per-type extra height in expandedHeight; setMoveType also uses it to switch
     * drag resizing on or off.
     */
    private int moveType;
    private boolean interceptEnabled = true;

    private int touchSlop;
    private boolean scrollable = true;

    OnHightProgressListener progressListener;

    public ZoomFrameLayout(Context context) {
        this(context, null);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void initViews() {
        headView = findViewById(R.id.head_content);
        addressView = (TextView) findViewById(R.id.address);
        zoomTitle = findViewById(R.id.ll_zoom_title);
        recyclerView = findViewById(R.id.rv);
        carAdView = findViewById(R.id.long_car_ad);
    }


    private void updateHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (baseHeight == 0)
            baseHeight = params.height;

        // Example: baseHeight 600 and a finger 100 px up give moveDelta −100 and toHeight 700,
        // which a targetHeight of 650 cuts to 650; the height is capped only from above.
        int toHeight = baseHeight - moveDelta;

        if (toHeight <= targetHeight) {
            setHight(toHeight);
        } else {
            setHight(targetHeight);
        }
    }

    //回弹
    private void settle() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        double curHeight = params.height;
        // Ranges are relative to the rest height. For 1000: 700 or less posts MainStatus(1), over
        // 800 up to 1200 snaps back to 1000, and 701–800 or above 1200 stay as dragged.
        if (curHeight <= originalHeight * 0.7) {
            EventBus.getDefault().post(new MainStatus(1));
        } else if (curHeight > originalHeight * 0.8 && curHeight <= originalHeight * 1.2) {
            setHight(originalHeight);
        }

    }

    private void updateProgress() {
        // Progress and the head fade apply only when the expanded content is taller than the
        // maximum height.
        if (expandedHeight <= maxHeight) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        double curHeight = layoutParams.height;

        //layoutParams.height 大于  maxHeight*0.8 执行progress改变  0-1
        if (curHeight >= maxHeight * 0.8) {
            FloatEvaluator floatEvaluator = new FloatEvaluator();
            // fraction runs from 0 at 80% of maxHeight to 1 at maxHeight, and the head alpha is 1
            // minus a similar ratio over the last 10%. For maxHeight 2000 and height 1900,
            // fraction is 0.75 and alpha 0.5; past 0.98 the head is hidden.
            double fraction = (curHeight - maxHeight * 0.8) / (maxHeight * 0.2);

            if (null != progressListener) {
                progressListener.onProgressChanged(fraction);
            }

            double dismissfraction = (curHeight - maxHeight * 0.9) / (maxHeight * 0.1);

            if (dismissfraction > 0.98) {//消失
                headView.setVisibility(View.INVISIBLE);
            } else {
                headView.setVisibility(View.VISIBLE);
                headView.setAlpha((float) (1.0 - dismissfraction));
            }


            LogUtils.log("zmin.......evaluate...", ".........".concat(String.valueOf(fraction)));
        }
    }

    private void setHight(int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.log("zmin..MotionEvent....onInterceptTouchEvent..", ".......".concat(String.valueOf(ev.getAction())));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int curHeight = params.height;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) ev.getRawY();
                startRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Below the slop the gesture stays with the children. Past it, the layout takes
                // the gesture while shorter than its cap, or when the list shows its first item in
                // full and the finger moves down.
                if (Math.abs(ev.getRawY() - startRawY) >= touchSlop) {
                    if (curHeight < targetHeight) {
                        return true;
                    }

                    moveDistance = ev.getRawY() - startRawY;
                    // Relies on the RecyclerView using a LinearLayoutManager.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                    if (firstPos == 0 && moveDistance > 0) {
                        LogUtils.log("zminfasfasfasf......ACTION_MOVE....", ".." + true + ".......");
                        return true;
                    }
                }
                break;

        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only at the first measure, so later height changes do not move the rest height;
        // maxHeight is the screen height plus the ad view plus 4 dp.
        if (originalHeight == 0) {
            originalHeight = getMeasuredHeight();
            maxHeight = getResources().getDisplayMetrics().heightPixels + carAdView.getMeasuredHeight() + SizeUtils.dp2px(4);
            // The expanded height grows with moveType, so a value set through setSize counts only
            // if it is set before this first measure.
            expandedHeight = (int) (headView.getMeasuredHeight() + carAdView.getMeasuredHeight() + d_2.a(getContext(), 127) * moveType + d_2.a(getContext(), 5));


            targetHeight = (expandedHeight > maxHeight) ? maxHeight : expandedHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With resizing off, move events are consumed here without changing the height.
        if (!interceptEnabled && event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }

        LogUtils.log("zmin..MotionEvent..onTouchEvent......", ".......".concat(String.valueOf(event.getAction())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveDelta = (int) (event.getRawY() - startY);
                updateHeight();
                updateProgress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing baseHeight makes the next drag start from whatever height the layout
                // has at that moment.
                baseHeight = 0;
                settle();
                break;

        }
        return super.onTouchEvent(event);
    }

    public void setSize(int size) {
        // Changes only moveType; heights are recomputed at the first measure or by setMoveType.
        this.moveType = size;
    }

    public void setMoveType(int type) {
        this.moveType = type;
        // Types 0 and 1 turn off drag resizing; any other value turns it on.
        if (type == 0) {
            this.interceptEnabled = false;
        } else if (type == 1) {
            this.interceptEnabled = false;
        } else {
            this.interceptEnabled = true;
        }
        // Uses measured child heights and maxHeight from onMeasure; before the first measure
        // maxHeight is 0, so targetHeight becomes the smaller of expandedHeight and 0.
        expandedHeight = (int) (headView.getMeasuredHeight() + carAdView.getMeasuredHeight() + d_2.a(getContext(), 127) * moveType + d_2.a(getContext(), 5));

        targetHeight = (expandedHeight > maxHeight) ? maxHeight : expandedHeight;
    }

    public void setOnHightProgressListener(OnHightProgressListener onHightProgressListene) {
        this.progressListener = onHightProgressListene;
    }

    public void setOrgiH() {
        // Has no effect before the first measure, when the rest height is still 0.
        if (originalHeight != 0)
            setHight(originalHeight);
    }

    public interface OnHightProgressListener {
        /**
         * @param progress 0-1
         */
        void onProgressChanged(double progress);

        void onMoveStateChanged(boolean moving);
    }
}
