/*
 * Stretches a header when the user pulls down and springs it back on release. onLayout finds the
 * children with ids fl_head, iv_head_background, ll_content and iv_head. On the first pass it also
 * records the screen size, a maximum offset of one eighth of the screen height, the header height
 * and the content bottom. onInterceptTouchEvent claims a gesture once vertical travel reaches the
 * touch slop, and onTouchEvent turns downward travel into a capped offset for setLayout, which
 * scales and places those children by hand. On release a ValueAnimator drives the offset back to
 * 0, and a touch during that animation cancels it and snaps to 0.
 */
package com.pridatra.usecar.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridatra.usecar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpringFrameLayout extends FrameLayout {

    private CircleImageView headImage;
    private LinearLayout contentLayout;
    private FrameLayout headFrame;
    private ImageView backgroundImage;

    private boolean firstLayout = true;
    private float screenWidth;
    private float screenHeight;
    private int maxOffset;
    private int headHeight;
    private int contentBottom;
    private int touchStartY;
    private int offset;
    private ValueAnimator animator;
    /**
     * 是否正在拖动
     */
    private boolean dragging;
    private int pullLimit;
    private boolean isLocked;
    private float startRawY;
    private int extraOffset;

    public SpringFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SpringFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shorter pulls spring back faster: a pull of the full maxOffset takes 400 ms, and half of it
     * takes 200 ms.
     */
    private int getDuration() {
        return (int) (400f * offset / maxOffset);
    }

    private void setLayout(int offset) {
        // Scale is 1 plus the offset divided by half the screen height; on a 2000 px screen
        // maxOffset is 250, so the scale is at most 1.25. The header and background grow to
        // headHeight plus offset, the content moves down by the same amount, and the avatar moves
        // down by half the offset.
        float scale = offset / (screenHeight / 2) + 1;
        headFrame.setScaleX(scale);
        headFrame.setScaleY(scale);
        backgroundImage.setScaleY(scale);
        backgroundImage.setScaleX(scale);
        headImage.setScaleX(scale);
        headImage.setScaleY(scale);
        headImage.setTranslationY(offset/2);
        headFrame.layout(0, 0, (int) screenWidth, headHeight + offset);
        backgroundImage.layout(0, 0, (int) screenWidth, headHeight + offset);
        contentLayout.layout(0, headHeight + offset, (int) screenWidth, contentBottom + offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // A new touch during the spring-back stops it, snaps back to rest and lets the event pass
        // to the children. A down event still records its start point for later moves.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            setLayout(0);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartY = (int) ev.getRawY();
                startRawY = ev.getRawY();
            }
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = (int) ev.getRawY();
                startRawY = ev.getRawY();
                /**
                 * 不处理down事件可以让子view先处理
                 */
                dragging = false;
                // The start point is saved even though down is not intercepted, because
                // onTouchEvent measures the pull from touchStartY once a later move is taken over.
                return dragging;

            case MotionEvent.ACTION_UP:
                dragging = false;
                return dragging;

            case MotionEvent.ACTION_MOVE:
                // Upward travel also reaches the slop and is intercepted, but onTouchEvent ignores
                // negative travel.
                if (Math.abs(startRawY - ev.getRawY()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                } else {
                    dragging = false;
                }
                return dragging;
        }
        return dragging;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        headFrame = findViewById(R.id.fl_head);
        backgroundImage = findViewById(R.id.iv_head_background);
        contentLayout = findViewById(R.id.ll_content);
        headImage = findViewById(R.id.iv_head);

        // Resting sizes are taken only once, so setLayout always offsets from the same base.
        if (firstLayout) {
            firstLayout = false;

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
            maxOffset = (int) screenHeight / 8;

            Resources resources = getResources();
            int statusBarHeight = 0;
            //获取status_bar_height资源的ID
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }

            headHeight = headFrame.getMeasuredHeight();
            contentBottom = contentLayout.getMeasuredHeight() + statusBarHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //  只处理下拉移动的情况
                int move = (int) event.getRawY() - touchStartY;
                if (move >= 0) {
                    offset = move / 2;
                    offset = offset >= maxOffset ? maxOffset : offset;
                    setLayout(offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:


                // Values run offset, 0, offset/3, 0, which makes a small bounce: an offset of 150
                // plays 150, 0, 50, 0.
                animator = ValueAnimator.ofInt(offset, 0, offset / 3, 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = animation.getAnimatedFraction();
                        Integer integer = (Integer) animation.getAnimatedValue();
                        setLayout(integer);
                    }
                });
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(getDuration());
                animator.start();
                break;
            default:
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

}
