/*
 * Shows a short text or drawable in a transparent popup above an anchor view, then plays an upward
 * move with a fade and dismisses the popup when the animation ends. Setters that change the
 * content resize the popup at once. Setters for motion, fade and duration only set needsRebuild,
 * so show rebuilds the AnimationSet before the next display. The popup height is offsetHeight plus
 * the content height, which leaves room above the content for its travel, and defaults come from
 * IGoodView.
 */
package com.pridatra.usecar.app.widget.goodview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 点赞威武动画View
 */
public class GoodView extends PopupWindow implements IGoodView {

    /** 要显示的内容 */
    private String text = DEFAULT_TEXT;
    /** 字体颜色 */
    private int textColor = DEFAULT_TEXT_COLOR;
    /** 字体大小 */
    private int textSize = DEFAULT_TEXT_SIZE;

    /** 动画起始Y位置 */
    private int startY = DEFAULT_START_Y;
    /** 动画终止Y位置 */
    private int endY = DEFAULT_END_Y;
    /** 动画起始透明度 */
    private float startAlpha = DEFAULT_START_ALPHA;
    /** 动画终止透明度 */
    private float endAlpha = DEFAULT_END_ALPHA;
    /** 动画持续时间 */
    private int duration = DEFAULT_DURATION;
    /** 默认高度 */
    private int offsetHeight = DEFAULT_OFFSET_HEIGHT;

    /** 动画 */
    private AnimationSet animationSet;

    /** 当参数有变动需要重新生成动画时，即为true */
    private boolean needsRebuild = false;

    /** 上下文 */
    private Context context = null;

    /** 要动画的文本 */
    private TextView textView = null;

    /**
     * Builds the layout, measures the initial text and creates the animation right away, so the
     * popup has a size and an animation before any setter runs.
     */
    public GoodView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 初始化View
     */
    @SuppressWarnings("deprecation")
    private void initView() {
        // 文字内容布局文件 中间居中
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The text sits at the bottom of a popup that is offsetHeight taller than it, which leaves
        // empty space above it to rise through.
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 生成文本
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setLayoutParams(params1);

        // 添加内容
        layout.addView(textView);

        // 设置内容 布局文件
        setContentView(layout);

        // 测量文本的宽和高
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED, so the text view measures at its natural size for the
        // initial text.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);

        // 设置宽高
        setWidth(textView.getMeasuredWidth());
        // With the default offset of 60 px and a 20 px text height, the popup is 80 px tall.
        setHeight(offsetHeight + textView.getMeasuredHeight());

        // 设置背景  Color.TRANSPARENT透明色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable and not touchable, so focus and touches stay with the window underneath.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);

        // 获取动画
        animationSet = createAnimation();
    }

    /**
     * 设置文字颜色
     *
     * @param textColor 文字颜色
     */
    private void applyTextColor(int textColor) {
        // Updates only the field and the TextView and does not resize the popup; setTextWithStyle
        // calls setText afterwards for that.
        this.textColor = textColor;
        //设置文字颜色
        textView.setTextColor(textColor);
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    private void applyTextSize(int textSize) {
        // Like applyTextColor, this leaves the popup size to a later setText.
        this.textSize = textSize;
        //设置文字大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    /**
     * 设置文字
     *
     * @param text 文字
     */
    @SuppressWarnings("deprecation")
    public void setText(String text) {
        // Null and empty text are both rejected, so the empty default text can't be set through
        // here.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("text cannot be null.");
        }
        this.text = text;

        // set text
        textView.setText(text);
        // set background
        textView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Measure text width
        int width = (int) textView.getPaint().measureText(text);
        // The width comes from the paint's text width, truncated to int, rather than from a full
        // measure pass.
        setWidth(width);
        // Measure text height
        int textHeight = GoodView.measureTextHeight(textView, width);
        // Height is measured with that width as an AT_MOST limit, and the offset is added on top.
        setHeight(offsetHeight + textHeight);
    }

    /**
     * 设置动画持续时间
     *
     * @param duration 持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
        // Only marks the animation as stale; show applies the new duration when it next runs.
        needsRebuild = true;
    }

    /**
     * 创建动画
     *
     * @return 位移和透明度动画集合
     */
    private AnimationSet createAnimation() {
        // Assigns the field as well as returning it, and true makes both child animations share
        // the set's interpolator.
        animationSet = new AnimationSet(true);
        // 动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, -endY);

        // 透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        // The move goes from startY to minus endY on the y axis, so a positive endY lifts the
        // content. With the defaults it rises 60 px while fading from opaque to transparent.
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A duration set on the AnimationSet applies to both children.
        animationSet.setDuration(duration);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the dismiss when the popup is already closed.
                if (isShowing()) {
                    // Posting defers dismiss until after the animation callback returns, instead
                    // of removing the window inside it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }
        });

        return animationSet;
    }

    /**
     * Measure the height of <code>textView</code>.
     *
     * @param textView a TextView
     * @param width    the TextView's width
     * @return textView's mMeasuredHeight after measure
     */
    private static int measureTextHeight(TextView textView, int width) {
        // AT_MOST lets the text wrap within the given width, while the height stays unbounded.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * 设置文字，字体颜色，字体大小
     *
     * @param text      文字
     * @param textColor 字体颜色
     * @param textSize  字体大小
     */
    public void setTextWithStyle(String text, int textColor, int textSize) {
        // Color and size are applied first so that setText measures with the new style. If setText
        // throws on empty text, the color and size have already been changed.
        applyTextColor(textColor);
        applyTextSize(textSize);
        setText(text);
    }

    /**
     * 设置Drawable
     *
     * @param drawable a Drawable
     */
    @SuppressWarnings("deprecation")
    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("drawable cannot be null.");
        }
        // setBackground exists from API 16, and older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            textView.setBackground(drawable);
        } else {
            textView.setBackgroundDrawable(drawable);
        }

        // set text null
        textView.setText("");

        // set width and height
        setWidth(drawable.getIntrinsicWidth());
        // The text is cleared so only the drawable shows, and the popup takes the drawable's
        // intrinsic size plus the offset. getIntrinsicWidth and getIntrinsicHeight return -1 for
        // drawables that have no intrinsic size.
        setHeight(offsetHeight + drawable.getIntrinsicHeight());
    }

    /**
     * Set the height offset of this view.
     *
     * @param offsetHeight the height offset of the view.
     */
    public void setOffsetHeight(int offsetHeight) {
        this.offsetHeight = offsetHeight;
        // Ties the travel distance to the extra height, so the content rises through exactly the
        // reserved space.
        this.endY = offsetHeight;
        needsRebuild = true;
        // Reuses the text view's last measured height instead of measuring again.
        setHeight(this.offsetHeight + textView.getMeasuredHeight());
    }

    /**
     * 根据资源id设置Drawable
     *
     * @param resId resource id
     */
    @SuppressWarnings("deprecation")
    public void setDrawableRes(int resId) {
        final Resources res = context.getResources();
        // Resources.getDrawable throws Resources.NotFoundException for an unknown id.
        final Drawable drawable = res.getDrawable(resId);
        setDrawable(drawable);
    }

    /**
     * 设置动画位置
     *
     * @param startY 起始位置
     * @param endY   终止位置
     */
    public void setTranslation(int startY, int endY) {
        this.startY = startY;
        this.endY = endY;
        needsRebuild = true;
    }

    /**
     * 设置透明度范围
     *
     * @param startAlpha Between 0.0 to 1.0,meaning Transparent to opaque(不透明).
     * @param endAlpha   Between 0.0 to 1.0,meaning Transparent to opaque(不透明).
     */
    public void setAlphaRange(float startAlpha, float endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        needsRebuild = true;
    }

    /**
     * 重置
     */
    public void reset() {
        // Restores the fields to the IGoodView defaults and rebuilds the animation at once, which
        // clears needsRebuild. The TextView's text, color and size and the popup's size are left
        // unchanged.
        this.text = DEFAULT_TEXT;
        this.textColor = DEFAULT_TEXT_COLOR;
        this.textSize = DEFAULT_TEXT_SIZE;
        this.startY = DEFAULT_START_Y;
        this.endY = DEFAULT_END_Y;
        this.startAlpha = DEFAULT_START_ALPHA;
        this.endAlpha = DEFAULT_END_ALPHA;
        this.duration = DEFAULT_DURATION;
        this.offsetHeight = DEFAULT_OFFSET_HEIGHT;
        this.needsRebuild = false;
        this.animationSet = createAnimation();
    }

    /**
     * 显示GoodView
     */
    public void show(View view) {

        // Repeated calls while the popup is showing do nothing, so a running animation is not
        // restarted.
        if (!isShowing()) {
            // showAsDropDown places the popup below the anchor, so subtracting both heights lines
            // the popup's bottom up with the anchor's top. For an anchor 100 px wide and 40 px
            // tall and a popup 30 px wide and 80 px tall, the x offset is 50 - 15 = 35 and the y
            // offset is -120.
            int offsetY = -view.getHeight() - getHeight();

            // 在view上方水平居中显示
            showAsDropDown(view, view.getWidth() / 2 - getWidth() / 2, offsetY);

            // The set is rebuilt here only when a setter has marked it stale, so setters can be
            // called in any order before show.
            if (animationSet == null || needsRebuild) {
                animationSet = createAnimation();
                needsRebuild = false;
            }

            // 开始动画
            textView.startAnimation(animationSet);
        }
    }

}
