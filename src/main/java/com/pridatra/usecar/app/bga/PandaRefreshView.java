/*
 * Animates a pull-to-refresh scene of a car, sun, clouds and background. While pulling,
 * updateScale slides the car right in proportion to the scale and stops running animations.
 * startRefreshing spins the sun and shakes the car in place. endRefreshing drives the car off to
 * the right and moves the clouds and background, stopping the shake and then the sun. Child views
 * are bound in onFinishInflate, which must run before the animating methods; restart and
 * resetState only raise a flag that the next updateScale consumes.
 */
package com.pridatra.usecar.app.bga;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jess.arms.g.k;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;

public class PandaRefreshView extends FrameLayout {

    private ImageView background, car, bigCloud, smallCloud, sun, route;
    private int scrollOffset, screenWidth;
    /**
     * Raised by the constructor, restart and resetState; cleared by the next updateScale after it
     * zeroes scrollOffset.
     */
    private boolean resetPending = false;
    private RotateAnimation carAnimator;
    private ObjectAnimator sunAnimator;
    private AnimationDrawable loadingAnimation;// 加载动画
    private PandaRefreshView pandaRefresh;

    public PandaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetPending = true;
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        LogUtils.debug("zminsss..........", "....控件开始刷新changeToRefreshing..");
        // Both animators are built on the first call and reused afterwards; a running one is
        // cancelled and started again from the beginning.
        if (sunAnimator != null) {
            sunAnimator.cancel();
        } else {
            // Two full turns over 7200 ms, repeated without end, so the sun turns 100 degrees per
            // second.
            sunAnimator = ObjectAnimator.ofFloat(sun, "rotation", 0f, 360f * 2);
            sunAnimator.setDuration(7200).setRepeatMode(ObjectAnimator.RESTART);
            sunAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        sunAnimator.start();

        if (carAnimator != null) {
            carAnimator.cancel();
        } else {
            float x = car.getX();
            float y = car.getY();
            // Rotates between 0 and -1 degree about a pivot at 2.8 times the car's x and at its y.
            // These are read once, on the first call. The 100 ms reversing repeat makes the car
            // shake.
            carAnimator = new RotateAnimation(0, -1, x * 2.8f, y);
            // 设定动画时长
            carAnimator.setDuration(100);
            carAnimator.setRepeatMode(Animation.REVERSE);
            // 加入无限循环次数
            carAnimator.setRepeatCount(Animation.INFINITE);
        }
        car.setAnimation(carAnimator);
        car.startAnimation(carAnimator);
    }

    /**
     * 结束刷新
     */
    public void endRefreshing() {
        LogUtils.debug("zminsss..........", "....控件结束刷新onEndRefreshing.....");
        // Key frames start at 0.4 of screenWidth, where updateScale leaves the car at scale 1, and
        // end at 1.3, past the right edge, over 1000 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(car, "translationX",
                0.4f * screenWidth, 0.45f * screenWidth, 0.6f * screenWidth, 0.9f * screenWidth, 1.3f * screenWidth);
        translationX.setDuration(1000);
        translationX.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The shake stops as soon as the drive-off begins.
                if (carAnimator != null) {
                    LogUtils.debug("zmin..........", "....车停了.....");
                    carAnimator.cancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The sun keeps turning until the car has left, then stops.
                if (sunAnimator != null && sunAnimator.isRunning()) {
                    sunAnimator.cancel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        translationX.start();

        // Moves the big cloud left by its own width over 1100 ms; with no fill-after set, it snaps
        // back when done.
        TranslateAnimation cloudAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        cloudAnimation.setDuration(1100);
        bigCloud.startAnimation(cloudAnimation);

        // The small cloud moves right by four of its own widths over the same time.
        cloudAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 4,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        cloudAnimation.setDuration(1100);
        smallCloud.startAnimation(cloudAnimation);

        // The background slides left by 0.3 of screenWidth and stays there until updateScale puts
        // it back.
        ObjectAnimator backgroundAnimation = ObjectAnimator.ofFloat(background, "translationX",
                0, -0.3f * screenWidth);
        backgroundAnimation.setDuration(1200);
        backgroundAnimation.start();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // screenWidth, taken from k.c, is the base for every horizontal offset in this class.
        screenWidth = k.c(getContext());
        this.pandaRefresh = (PandaRefreshView) findViewById(R.id.panda_refersh);

        background = (ImageView) findViewById(R.id.iv_background);
        car = (ImageView) findViewById(R.id.iv_car);
        bigCloud = (ImageView) findViewById(R.id.iv_big_cloud);
        smallCloud = (ImageView) findViewById(R.id.iv_small_cloud);
        sun = (ImageView) findViewById(R.id.iv_sun);
        route = (ImageView) findViewById(R.id.iv_route);
        LogUtils.debug("zmin.............", ".onFinishInflate...");
    }

    /**
     * 更新scale
     */
    public void updateScale(float scale) {
        LogUtils.debug("zmin.............", ".scale..." + scale);
        // Consumes the reset flag once per reset.
        if (resetPending) {
            scrollOffset = 0;
            resetPending = false;//已经处理完把标记位重置
        }
        // Near the start of a pull, below 0.1, the background returns from where endRefreshing
        // left it.
        if (scale < 0.1f) {
            background.setTranslationX(0);
        }
        // Example: screenWidth 1080 and scale 0.5 put the car 216 px right; scale 1 gives 432,
        // matching endRefreshing's first key frame.
        car.setTranslationX(scale * screenWidth * 0.4f);
        // Pulling again stops any refresh animations still running.
        if (sunAnimator != null) {
            sunAnimator.cancel();
        }
        if (carAnimator != null) {
            carAnimator.cancel();
        }
    }


    /**
     * 标记重设scrollOffset记录值
     */
    public void restart() {
        // Only flags; the effect comes at the next updateScale.
        resetPending = true;
    }

    /**
     * 标记重设scrollOffset记录值
     */
    public void resetState() {
        resetPending = true;
    }


    public void onRelease() {

    }

}
