/*
 * Provides static view animations: fading and scaling views in or out together, hiding instantly,
 * circular reveal, sliding left out of sight and vertical moves. Each method starts its own
 * animator at once except createRevealAnimator2, which returns it for the caller to start. End
 * listeners snap alpha and scale to their final values, so cancellation or a rounded last frame
 * leaves no partial state.
 */
package com.pridatra.usecar.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import com.jess.arms.g.d_2;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimUtils {
    /**
     * Every passed view becomes clickable, but only views that are INVISIBLE, GONE or partly
     * transparent are animated; if none qualify it returns without animating.
     */
    public static void showViews(View... views) {
        if (views == null) return;
        List<View> invisibleViews = new ArrayList<>();
        for (View view : views) {
            view.setClickable(true);
            int visibility = view.getVisibility();
            if (visibility == View.INVISIBLE || visibility == View.GONE || view.getAlpha() < 1) {
                invisibleViews.add(view);
            }
        }
        if (invisibleViews.size() == 0) return;

        for (View invisibleView : invisibleViews) {
            // Alpha is zeroed before VISIBLE so the view does not show at full opacity during the
            // 200 ms start delay.
            invisibleView.setAlpha(0);
            invisibleView.setVisibility(View.VISIBLE);
        }

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.setDuration(200);
        alphaAnimator.setStartDelay(200);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        // One value drives alpha and both scales, so halfway through each view is half transparent
        // and half size.
        alphaAnimator.addUpdateListener(animation -> {
            float alpha = (Float) animation.getAnimatedValue();
            for (View invisibleView : invisibleViews) {
                invisibleView.setAlpha(alpha);
                invisibleView.setScaleX(alpha);
                invisibleView.setScaleY(alpha);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View invisibleView : invisibleViews) {
                    invisibleView.setAlpha(1);
                    invisibleView.setScaleX(1);
                    invisibleView.setScaleY(1);
                }
            }
        });
        alphaAnimator.start();
    }

    /**
     * Sets GONE immediately, without animating, and leaves clickability unchanged.
     */
    public static void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * android 5.0 以上 获取圆形波纹动画
     *
     * @param view   需要隐藏或显示的view
     * @param show   显示或隐藏
     * @param cx     波纹的 圆心x坐标
     * @param cy     波纹的 圆心y坐标
     * @param listen 动画的 监听
     */
    @RequiresApi(api = 21)
    public static Animator createRevealAnimator2(View view, boolean show, int cx, int cy, Animator.AnimatorListener listen) {
        // Throws below SDK 21, so this only runs on 21 or later.
        if (Build.VERSION.SDK_INT < 21) {
            throw new RuntimeException("createRevealAnimator(),必须在api=21 以上使用");
        }

        //获取view的高、宽，用于计算波纹最大半径
        int w = view.getWidth();
        int h = view.getHeight();
        // Radius is the view's diagonal, so a circle from any centre inside covers the whole view;
        // a 300×400 view gives 500.
        float d = (float) Math.hypot(h, w);
        // show true runs the radius from d down to 0, and false from 0 up to d.
        float startR = show ? d : 0;
        float endR = show ? 0 : d;

        Animator animator = ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                startR,
                endR);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        //仅在 show 为 true 时添加监听
        if (show) {
            animator.addListener(listen);
        }
        return animator;

    }

    /**
     * Every view fades and shrinks from 1 to 0 over 200 ms with no start delay, then ends GONE
     * with alpha 0, so a later showViews sees alpha < 1 and animates it back.
     */
    public static void fadeOutViews(View... views) {
        if (views == null) return;

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0);
        alphaAnimator.setDuration(200);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(animation -> {
            float alpha = (Float) animation.getAnimatedValue();
            for (View view : views) {
                view.setAlpha(alpha);
                view.setScaleX(alpha);
                view.setScaleY(alpha);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View view : views) {
                    view.setAlpha(0);
                    view.setScaleX(0);
                    view.setScaleY(0);
                    view.setVisibility(View.GONE);
                }
            }
        });
        alphaAnimator.start();
    }

    /**
     * 向左邊隱藏view
     */
    public static void slideOutHide(View view) {
        if (view == null) return;

        // Slides to minus the width, or to minus d_2.j(context) when the width is still 0, as
        // before layout. GONE is set at the end, and nothing resets translationX afterwards.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -(view.getWidth() == 0 ? d_2.j(view.getContext()) : view.getWidth()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.setDuration(500);
        animator.start();
    }


    /**
     * Y方向平移動畫
     */
    public static void translateYAnimate(float toYDelta, int duration, @NonNull final View view) {
        if (view == null) {
            return;
        }
        // ofFloat(float...) here is the inherited ValueAnimator factory with no target, so the
        // listener applies each value to translationY, starting from the current translation.
        ValueAnimator animate = ObjectAnimator.ofFloat(view.getTranslationY(), toYDelta);
        animate.setDuration(duration);
        animate.setInterpolator(new LinearInterpolator());
        animate.addUpdateListener(animation -> view.setTranslationY((Float) animation.getAnimatedValue()));
        animate.start();
    }
}
