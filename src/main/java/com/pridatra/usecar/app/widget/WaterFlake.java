/*
 * Shows up to six collectible water bubbles around a tree base point, each an inflated item_water
 * view that floats up and down. setModelList stores the list, the two mode flags and the base
 * coordinates, clears old views and float animators, then posts populate. populate refills the
 * pool of eight free positions and adds items in list order. Clicking a bubble reports it to the
 * listener. Outside steal mode the bubble then flies to the base point, fades, is removed and
 * frees its position, and when the list holds more than six models the next unshown one takes its
 * place. Float animators are kept per view, so detaching cancels them and attaching restarts them.
 */
package com.pridatra.usecar.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.Point;
import com.pridatra.usecar.mvp.model.entity.WaterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WaterFlake extends FrameLayout {
    public static final int ANIM_DURATION = 800;
    private static final int MAX_ITEMS = 6;
    private float treeBottomX = 0;
    private float treeBottomY = 0;
    private List<WaterModel> models;
    /**
     * Float amplitudes for the bobbing animation; setOffset picks one at random per item, and
     * startFloatAnimation moves the item by that many pixels either side of its Y.
     */
    private List<Float> offsets = Arrays.asList(5f, 4.5f, 4.8f, 5.5f, 5.8f, 6.0f, 6.5f);
    private LayoutInflater inflater;
    private List<Point> freePoints;
    private OnWaterItemListener listener;
    /**
     * Position factors that addItem multiplies by the tree base coordinates; there are eight slots
     * for at most six visible items, so two stay free when a list is first populated.
     */
    private Point[] positions = new Point[]{
            new Point(1.61f, 0.67f),
            new Point(1.8f, 0.85f),
            new Point(0.42f, 0.9f),
            new Point(0.7f, 0.74f),
            new Point(0.5f, 0.6f),
            new Point(1.4f, 0.76f),
            new Point(1.5f, 0.95f),
            new Point(1.17f, 0.5f)
    };
    /**
     * Models already clicked outside steal mode; checked before handling a click so one bubble is
     * not reported or removed twice while its exit animation runs.
     */
    private List<WaterModel> clickedModels;
    /**
     * Number of items added since the last populate, not the number on screen; animateRemove also
     * uses it as the index of the next model to show.
     */
    private int itemCount = 0;
    private Random random = new Random();
    private boolean stealMode = false;
    private boolean selfMode = false;
    private final Map<View, Animator> floatAnimators = new HashMap<>();

    public WaterFlake(@NonNull Context context) {
        this(context, null);
    }

    public WaterFlake(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterFlake(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflater = LayoutInflater.from(getContext());
        freePoints = new ArrayList<>();
        clickedModels = new ArrayList<>();
    }

    public float getTreeBottomX() {
        return treeBottomX;
    }

    public float getTreeBottomY() {
        return treeBottomY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (Animator floatAnimator : floatAnimators.values()) {
            floatAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.clearAnimation();
        for (Animator floatAnimator : floatAnimators.values()) {
            floatAnimator.cancel();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setModelList(List<WaterModel> sortList, float x, float y, boolean isStealMode, boolean isSelfMode) {
        this.stealMode = isStealMode;
        this.selfMode = isSelfMode;
        this.models = sortList;
        this.treeBottomX = x;
        this.treeBottomY = y;
        // With a null or empty list the existing bubbles stay, although the mode flags and base
        // point have already been replaced.
        if (this.models != null && !this.models.isEmpty()) {
            for (Animator floatAnimator : floatAnimators.values()) {
                floatAnimator.cancel();
            }
            floatAnimators.clear();
            removeAllViews();
            post(() -> populate(models));
        }
    }

    private void populate(List<WaterModel> sortList) {
        reset();
        // Stops at MAX_ITEMS even when the list is longer; the remaining models are added one at a
        // time as bubbles are removed.
        for (int i = 0; i < sortList.size() && itemCount < MAX_ITEMS; i++) {
            addItem(i, sortList.get(i));
        }
    }

    private void animateIn(View item) {
        item.setAlpha(0);
        item.setScaleX(0);
        item.setScaleY(0);

        item.animate()
            .alpha(1)
            .scaleX(1)
            .scaleY(1)
            .setDuration(ANIM_DURATION)
            .start();
    }

    private void animateRemove(final View view) {
        // Both translations target the tree base coordinates as absolute translation values, so
        // the bubble moves by that offset from its laid-out position while fading over 1500 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", getTreeBottomY());
        translationY.start();

        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", getTreeBottomX());
        translationX.start();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0.0F);
        alpha.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(translationX).with(alpha);
        animatorSet.setDuration(1500);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Once the bubble is gone, its float animator is dropped and its position returns to
            // the free pool. Example: with eight models and six shown, itemCount is 6, so the
            // first removal adds models[6] and raises itemCount to 7.
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                Animator floatAnimator = floatAnimators.remove(view);
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                }
                Object tag = view.getTag(R.string.water_position);
                if (tag instanceof Point) {
                    freePoints.add((Point) tag);
                }
                if (models.size() > MAX_ITEMS) {
                    if (itemCount < models.size()) {
                        addItem(itemCount, models.get(itemCount));
                    }
                }
            }
        });
    }

    private void setOffset(View item) {
        int index = random.nextInt(offsets.size());
        Float offsetValue = offsets.get(index);
        item.setTag(R.string.offset, offsetValue);
    }

    @NonNull
    private void addItem(final int index, WaterModel model) {
        View item = inflater.inflate(R.layout.item_water, this, false);
        item.setTag(model);
        TextView textWater = item.findViewById(R.id.tv_water);
        // Background size follows the quantity: under 10 uses one icon, 10 to 99 another, and 100
        // and above the third; a quantity of 42 takes icon_xx_water.
        if (model.getQuantity() < 10) {
            textWater.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_x_water));
        } else if (model.getQuantity() < 100) {
            textWater.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_xx_water));
        } else {
            textWater.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_xxx_water));
        }
        textWater.setText(String.valueOf(model.getQuantity() + "g"));
        TextView tvTips = item.findViewById(R.id.tv_tips);
        // The tips line shows only when the model has a non-empty source.
        tvTips.setVisibility(TextUtils.isEmpty(model.getSource()) ? GONE : VISIBLE);
        if (tvTips.getVisibility() == VISIBLE) {
            tvTips.setText(model.getSource());
        }
        // Takes a position out of the free pool. Example: base point (300, 400) with slot (1.61,
        // 0.67) places the item at x 483, y 268.
        Point point = pickRandomPoint(freePoints);
        item.setX(getTreeBottomX() * point.getX());
        item.setY(getTreeBottomY() * point.getY());

        // Items are greyed and disabled when stealing outside self mode, or when stealing in self
        // mode and the model is not stealable; a disabled view does not run the click listener
        // below.
        if (stealMode && !selfMode) {
            textWater.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a0d1d4));
            item.setEnabled(false);
            item.setClickable(false);
        } else if (stealMode && !model.isCanSteal()) {
            textWater.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a0d1d4));
            item.setEnabled(false);
            item.setClickable(false);
        }

        item.setOnClickListener(v -> {
            Object tag = v.getTag();
            if (tag instanceof WaterModel) {
                WaterModel waterModel = (WaterModel) tag;
                if (!clickedModels.contains(waterModel)) {
                    if (listener != null) {
                        WaterFlake.this.listener.onItemClick(item, waterModel, index);
                    }
                    // In steal mode the bubble stays and is only greyed after being reported;
                    // otherwise it is animated away and remembered in clickedModels.
                    if (stealMode) {
                        textWater.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a0d1d4));
                        item.setEnabled(false);
                        item.setClickable(false);
                    } else {
                        animateRemove(v);
                        clickedModels.add(waterModel);
                    }
                }
            }
        });

        // Position and float direction are stored as keyed tags so animateRemove can return the
        // position and startFloatAnimation can read direction and offset; startFloatAnimation
        // needs these tags set before it runs.
        item.setTag(R.string.water_position, point);
        item.setTag(R.string.isUp, random.nextBoolean());
        setOffset(item);

        addView(item);
        animateIn(item);
        startFloatAnimation(item);
        itemCount++;
    }

    private Point pickRandomPoint(List<Point> points) {
        // Every caller passes freePoints, so the refill lands in the same list this removes from;
        // positions still held by visible items can then be handed out again.
        if (points.isEmpty()) {
            resetPoints();
        }
        int index = random.nextInt(points.size());
        Point point = points.get(index);
        points.remove(point);
        return point;
    }

    private void resetPoints() {
        freePoints.addAll(Arrays.asList(positions));
    }

    private void reset() {
        // Runs at the start of each populate so a new list starts with a zero count and a full
        // pool of positions.
        itemCount = 0;
        freePoints.clear();
        resetPoints();
    }

    public void startFloatAnimation(View view) {
        ObjectAnimator animator;
        boolean flag = (boolean) view.getTag(R.string.isUp);
        float offset = (float) view.getTag(R.string.offset);
        // Keyframes go Y−offset, Y+offset, Y−offset (or the reverse), so each 1800 ms linear cycle
        // ends where it started; for Y 268 and offset 5 the up variant runs 263, 273, 263.
        if (flag) {
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getY() - offset, view.getY() + offset, view.getY() - offset);

        } else {
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getY() + offset, view.getY() - offset, view.getY() + offset);
        }
        animator.setDuration(1800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Registered so onDetachedFromWindow, setModelList and animateRemove can cancel it and
        // onAttachedToWindow can restart it.
        floatAnimators.put(view, animator);
        animator.start();
    }


    public void setOnWaterItemListener(OnWaterItemListener listener) {
        this.listener = listener;
    }

    public void setViewText(int index, int num) {
        // index is a child position in this layout; an out-of-range index yields a null child and
        // nothing changes.
        View childAt = getChildAt(index);
        if (childAt != null) {
            TextView textWater = childAt.findViewById(R.id.tv_water);
            textWater.setText(String.valueOf(num + "g"));
        }
    }

    public void setWaterEnable(int index) {
        View childAt = getChildAt(index);
        if (childAt != null) {
            TextView textWater = childAt.findViewById(R.id.tv_water);
            // Only the quantity text turns grey; the view's enabled and clickable state are left
            // as they are.
            textWater.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a0d1d4));
        }
    }

    public interface OnWaterItemListener {
        void onItemClick(View view, WaterModel model, int position);
    }
}
