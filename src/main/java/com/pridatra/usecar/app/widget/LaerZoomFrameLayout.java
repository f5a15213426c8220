/*
 * Makes a vertically draggable panel that grows from its first measured height (collapsedHeight)
 * up to targetHeight and back. A drag, fling or tap ends in animateToTarget or
 * setZoomFrameLayoutH; the latter clamps the height, applies it through FrameLayout.LayoutParams,
 * and updateViews derives a 0 to 1 percent from it that shrinks the head, fades the address, and
 * scales and centers the title while reporting progress to the OnProgress listener. Dragging below
 * six-sevenths of the collapsed height instead slides the panel down off its place and fires the
 * destroy listener once. The parent must supply FrameLayout.LayoutParams, and the ids looked up in
 * initViews must exist.
 */
package com.pridatra.usecar.app.widget;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.g.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;

public class LaerZoomFrameLayout extends LinearLayout implements View.OnClickListener {

    public static final String TAG = "LaerZoomFrameLayout";

    public static final int MIN_HEIGHT = 140;

    /**
     * Raw screen coordinates of the last accepted ACTION_DOWN; drag deltas are measured from it.
     */
    PointF downPoint = new PointF();

    /**
     * Centered horizontally with size rectWidth by rectHeight, set on the first sizing.
     */
    RectF touchRect = new RectF();

    /**
     * Head bounds in this view's coordinates, refreshed on every size change and tested against
     * ACTION_DOWN.
     */
    RectF headRect = new RectF();

    /**
     * 支持滑动的最小距离
     */
    float touchSlop = 0;

    /**
     * 上滑或者上滑触发点击事件的阈值
     */
    float clickThreshold = 10;

    /**
     * Zero from the attributes means 140 is used instead.
     */
    private float rectHeight;

    private float rectWidth;

    /**
     * 是否在放大的状态
     */
    boolean expanded;

    /**
     * 是否正向上滑动
     */
    boolean scrollingDown = false;


    /**
     * True when the list's first visible item is position 0; updated on scroll state changes and
     * required before a downward fling collapses the panel.
     */
    boolean atTop = false;



    /**
     * 滑动到顶部的目标高度
     */
    private float targetHeight;
    /**
     * 初始的高度
     */
    private int collapsedHeight;
    /**
     * 拖动过程中的高度
     */
    private int startHeight;

    private float headHeight;
    private float contentDistance;

    /**
     * Lower bound for the title's scale, and also the share of the title's height counted in
     * contentDistance.
     */
    public static final float SCALE_FACTOR = 0.8125F;

    /**
     * Set by slideOut and never cleared here, so the slide-out runs at most once per instance.
     */
    private boolean reduce;//是否正在缩小


    /**
     * velocityY > 0 means the finger moved down the screen; that collapses an expanded panel only
     * while the list is at its top, and an upward fling expands a collapsed panel when zooming is
     * allowed. Both go through performClick, so onClick picks the direction.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(),new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (velocityY > 0){
                //正在展开中
                if (expanded && atTop){
                    performClick();
                }
            }else if (velocityY < 0){
                //正在缩小(显示手势)
                if (!expanded && canZoom){
                    performClick();
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    });


    /**
     * Previous move's deltaY; zero counts as no previous move when judging direction.
     */
    private float lastMoveY;



    /**
     * 表单中的地址
     */
    private View addressView;
    /**
     * 头部图片
     */
    private View headContent;
    /**
     * recyclerview的标题
     */
    private View zoomTitleView;


    private ValueAnimator animator;
    private MarginLayoutParams titleParams;

    private RecyclerView recyclerView;
    /**
     * Milliseconds for a full collapsed-to-target travel; createAnimator scales it by distance.
     */
    private long duration = 300;
    /**
     * 是否可以放大
     */
    private boolean canZoom;


    public void setCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    public LaerZoomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero means the first sizing or a reset by updateContentHeight, and only then are the
        // size-derived values recomputed.
        if (collapsedHeight == 0) {
            headHeight = headContent.getMeasuredHeight();
            // The head shrinks by this much at full expansion.
            contentDistance = addressView.getMeasuredHeight() + zoomTitleView.getMeasuredHeight() * SCALE_FACTOR;
            if (rectHeight == 0){
                rectHeight = MIN_HEIGHT;
            }
            if (rectWidth == 0){
                rectWidth = w;
            }
            // With default attributes the rectangle is the full width and 140 pixels tall.
            touchRect.set(w/2 - rectWidth/2,0,w/2 - rectWidth/2 + rectWidth,rectHeight);
            collapsedHeight = h;
            // targetHeight ends as d_2.i, less d_2.k twice, less the top margin.
            targetHeight = d_2.i(getContext());
            targetHeight -= d_2.k(getContext());

            FrameLayout.LayoutParams linearLayout = (FrameLayout.LayoutParams) getLayoutParams();
            // This cast fails unless the parent hands out FrameLayout.LayoutParams.
            targetHeight -= linearLayout.topMargin + d_2.k(getContext());
        }
        headRect.set(0,0,headContent.getMeasuredWidth(),headContent.getMeasuredHeight());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Before the first sizing there is no travel range, so default handling applies.
        if (targetHeight == 0) return super.onTouchEvent(event);

        if (animator != null && animator.isRunning()) {
            // Returning false during an animation drops the whole gesture.
            return false;
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {

            // A press outside the head is taken only when scrollingDown is false; otherwise it is
            // left to the list.
            if (headRect.contains(event.getX(),event.getY()) || !scrollingDown){
                // 记录起始高度和Y坐标
                startHeight = getHeight();
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
            }else {
                //这里直接不消费,将手势给recyclerview处理
                return false;
            }

        } else if (MotionEvent.ACTION_MOVE == action) {


            // Positive deltaY means the finger moved up, and the height grows by the same amount:
            // from startHeight 800, a 100-pixel upward drag asks for 900.
            int deltaY = getDeltaY(event.getRawY());
            int deltaX = getDeltaX(event.getRawX());

            int targetY = startHeight + deltaY;

            // Mostly horizontal moves leave the height alone but still update lastMoveY.
            if (Math.abs(deltaY) > Math.abs(deltaX)) {//说明是上下滑动而不是左右滑动

                // deltaY falling since the last move sets scrollingDown false, rising sets it
                // true.
                if (lastMoveY > deltaY && lastMoveY != 0){
                    //正在向上滚动
                    scrollingDown = false;
                }else if (lastMoveY < deltaY && lastMoveY != 0){
                    //正在向下滚动
                    scrollingDown = true;
                }


                setZoomFrameLayoutH(targetY);
            }
            lastMoveY = deltaY;

            LogUtils.log("zoomrqerqwerwqer..........","....lastMoveY....." + lastMoveY);
            LogUtils.log("zoomrqerqwerwqer..........","....target_H....." + targetHeight);
            LogUtils.log("zoomrqerqwerwqer..........","....移动比例....." + lastMoveY/targetHeight);


        } else if (MotionEvent.ACTION_UP == action) {

            int deltaY = getDeltaY(event.getRawY());
            //用于判断是否触发点击事件
            float abs_deltaY = Math.abs(deltaY);

            // For integer distances, a tap is anything below touchSlop plus anything strictly
            // between touchSlop and clickThreshold; with touchSlop 8 that is 0 to 7 and 9.
            if (abs_deltaY < clickThreshold && abs_deltaY > touchSlop || abs_deltaY < touchSlop) {
                // performClick leads to onClick, which animates toward the far end.
                performClick();
                return true;
            }

            // Cleared so the next gesture's first move is not judged against this one.
            lastMoveY = 0;

            // 回到目标动画，并设置监听
            startHeight = getHeight();

            // Finishes the drag in the direction of the last move.
            animateToTarget();


        }
        return true;
    }

    private boolean isTouchInRecycler(MotionEvent event) {

        // Screen bounds of the list, compared with the event's raw coordinates.
        Rect frame = new Rect();
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        frame.left = location[0];
        frame.top = location[1];
        frame.right = recyclerView.getWidth() + location[0];
        frame.bottom = recyclerView.getHeight() + location[1];
        return frame.contains((int) event.getRawX(),(int) event.getRawY());
    }
    private void slideOut() {

        // Blocks a restart while the first slide-out is running or after it has run.
        if (reduce) return;
        reduce = true;

        int height = getHeight();

        // The value falls from height to 0, so the translation rises from 0 to height, moving the
        // panel down by its own height.
        ValueAnimator animator = ObjectAnimator.ofFloat(height, 0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            setTranslationY(height - animatedValue);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared after the call so it fires only once.
                if (destroyListener != null){
                    destroyListener.onDestroy();
                    destroyListener = null;
                }
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    private LinearLayoutManager getLayoutManager() {
        // Cached after the first lookup; stays null if the list uses another kind of manager.
        if (layoutManager == null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                this.layoutManager = (LinearLayoutManager) layoutManager;
            }
        }
        return layoutManager;
    }

    private void reset() {

    }

    private LinearLayoutManager layoutManager;

    /**
     * 设置框架的高度
     *
     * @param h
     */
    private void setContentHeight(int h) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = h;
        setLayoutParams(params);
    }


    private OnProgress onProgressListener;
    private OnDestroyListener destroyListener;


    public void setDestroyListener(OnDestroyListener onDestroyListener){

        this.destroyListener = onDestroyListener;

    }


    private void setZoomFrameLayoutH(float h) {
        // Falls back to the measured height when called before onSizeChanged has set it.
        collapsedHeight = collapsedHeight == 0 ? getMeasuredHeight() : collapsedHeight;


        //这里开始做退场动画,高度低于初始高度的6/7就开始退场
        if (h < collapsedHeight * 6/7){
            // Integer arithmetic: with collapsedHeight 700 the threshold is 600.
            slideOut();
        }

        // The slide-out check runs before this, so it works even when zooming is off.
        if (!canZoom){
            return;
        }

        // Clamps into collapsedHeight to targetHeight before applying.
        if (h > targetHeight) {
            h = targetHeight;
        } else if (h < collapsedHeight) {
            h = collapsedHeight;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // A new params object keeps the width and the four margins and replaces only the height.
        FrameLayout.LayoutParams params_new = new FrameLayout.LayoutParams(params.width, (int) h);
        params_new.setMargins(params.leftMargin,params.topMargin,params.rightMargin,params.bottomMargin);
        setLayoutParams(params_new);
        updateViews(h);
    }


    /**
     * 更新view位置
     *
     * @param value 布局的高度
     */
    private void updateViews(float value) {

        LogUtils.log("zoomfasdfa....value.....",".........".concat("" + value));

        /*
          判断是否又一次拉开到最大值
         */
        if (value == targetHeight) {
            // Exact comparisons hold because setZoomFrameLayoutH clamps to these same values;
            // heights in between leave expanded unchanged.
            expanded = true;
        } else if (value == collapsedHeight) {
            expanded = false;
        }
        //这里计算头布局伸缩的百分比,改头部布局
        float percent = (value - collapsedHeight) / (targetHeight - collapsedHeight);
        //这里直接给文字设置缩放


        float target_head_h = headHeight - contentDistance * percent;

        // Example: collapsed 600, target 1600 and value 1100 give percent 0.5, so the head loses
        // half of contentDistance but never drops below 140.
        if (target_head_h < MIN_HEIGHT){
            target_head_h = MIN_HEIGHT;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = (int) target_head_h;
        headContent.setLayoutParams(params);


        // At percent 0.5 or more the address and head are fully transparent; the address also
        // shrinks along with its alpha.
        float alpha = 1 - percent * 2;//当移动距离的百分比大于整个距离的一半时,透明度为0
        if (alpha <= 0f){
            alpha = 0;
        }else if (alpha >= 1){
            alpha = 1;
        }


        LogUtils.log("zoomfasdfa...a......",".........".concat("" + alpha));
        addressView.setAlpha(alpha);
        addressView.setScaleX(alpha);
        addressView.setScaleY(alpha);
        headContent.setAlpha(alpha);


        // Bottoms out at 0.8125 once percent passes 0.1875.
        float scale = 1 - percent;
        LogUtils.log("zoomfasdfa...s......",".........".concat("" + scale));
        scale = scale < SCALE_FACTOR ? SCALE_FACTOR : scale;



        zoomTitleView.setScaleX(scale);
        zoomTitleView.setScaleY(scale);

        //这里还需要移动zoomTitleView的位置
        int parentW = getWidth();
        int childW = zoomTitleView.getMeasuredWidth();
        //实际的位移距离x
        float translateX = (parentW/2 - childW/2) - titleParams.leftMargin;
        // The title slides from its left-margin position toward the horizontal center in
        // proportion to percent, covering the full offset at full expansion.
        zoomTitleView.setTranslationX(percent * translateX);

        // setOnProgress must have been called, since the listener is used without a null check.
        // Reports height above collapsed when scrollingDown, else the negative distance still to
        // go: at value 1100 in the example, 500 or -500.
        if (scrollingDown && value > collapsedHeight){
            //向上滚动
            onProgressListener.onProgressUp(value - collapsedHeight);
            return;
        }

        if (!scrollingDown && value > collapsedHeight){
            onProgressListener.onProgressUp(-(targetHeight - value));
        }


    }


    private void initViews() {
        // The cast requires R.id.address to be a TextView.
        addressView = (TextView) findViewById(R.id.address);
        zoomTitleView = findViewById(R.id.ll_zoom_title);
        titleParams = (MarginLayoutParams) zoomTitleView.getLayoutParams();
        headContent = findViewById(R.id.head_content);

        recyclerView = findViewById(R.id.rv);

        // Feeds the list's touches to the gesture detector so flings on the list can toggle the
        // panel; its result is returned as the listener's, and true keeps that event from the
        // list.
        recyclerView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final LinearLayoutManager layoutManager = getLayoutManager();
                if (layoutManager != null) {
                    //当且仅当recycleview在顶部的时候可以收起
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // Every scroll state change refreshes atTop.
                    atTop = position == 0;
                }

            }
        });


    }


    /**
     * 读取布局属性并设置点击监听
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // 获取系统认为的最小距离
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LaerZoomFrameLayout);
        // Zero defaults are replaced in onSizeChanged.
        rectHeight = array.getDimension(1, 0);
        rectWidth = array.getDimension(2, 0);

        // Routes performClick calls from touch handling and flings into onClick.
        setOnClickListener(this);
        setClickable(true);

        array.recycle();
    }

    @Override
    public void onClick(View v) {
        // 记录起始高度
        startHeight = getHeight();
        // At full height the panel animates down, at any other height up.
        scrollingDown = startHeight != targetHeight;
        // 回到目标动画，并设置监听
        animateToTarget();

    }

    private void animateToTarget() {

        // Clicks stay disabled until createAnimator's end listener enables them again.
        setClickable(false);
        float duration;
        if (scrollingDown) {
            // The range is the distance still to travel: with collapsed 600, target 1600 and
            // current 1000, it is 600 upward or 400 downward.
            duration = targetHeight - getHeight();
        } else {
            duration = (targetHeight - collapsedHeight) - (targetHeight - getHeight());
        }
        createAnimator(duration).start();
    }


    private int getDeltaX(Float raw_x) {
        // Down minus current, so movement up or left is positive.
        return (int) (downPoint.x - raw_x);
    }

    private int getDeltaY(Float raw_y) {
        return (int) (downPoint.y - raw_y);
    }

    /**
     * 获取动画(平移动画)
     * @param range
     * @return
     */
    private ValueAnimator createAnimator(float range) {
        // Duration is proportional to the range: 600 of a 1000-pixel span gives 300 * 0.6 = 180
        // ms.
        long d = (long) (duration * (1f * range / (targetHeight - collapsedHeight)));
        // A single value animates from 0 to range.
        animator = ValueAnimator.ofFloat(range);
        animator.setDuration(d);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Each frame goes through the same clamping and view updates as a drag.
            setZoomFrameLayoutH((int) (scrollingDown ? startHeight + value : startHeight - value));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setClickable(true);
            }
        });
        return animator;
    }

    public void updateContentHeight(boolean b) {

        // Posted so that addressView has its laid-out height.
        addressView.post(() -> {
            if (b){
                //将高度设置成需要伸缩的目标高度
                collapsedHeight = 0;
                // Clearing collapsedHeight makes the next onSizeChanged re-derive the collapsed
                // and target heights for the new height; the true branch passes 10 more to d_2.a.
                int target_h = (int) d_2.a(getContext(),200 +  10) + addressView.getHeight();
                setContentHeight(target_h);
            }else {
                //将高度设置成需要伸缩的目标高度
                collapsedHeight = 0;
                int target_h = (int) d_2.a(getContext(),200) + addressView.getHeight();
                setContentHeight(target_h);
            }
        });

    }


    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public interface OnDestroyListener{
        void onDestroy();
    }

    public interface OnProgress{
        void onProgressUp(float distance);
        void onProgressDown(float distance);
    }

    public void setOnProgress(OnProgress onProgress){
        this.onProgressListener = onProgress;
    }
}
