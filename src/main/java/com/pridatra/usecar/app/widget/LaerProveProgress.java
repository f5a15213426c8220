/*
 * Draws a rounded progress bar inside an outlined frame, a bitmap badge showing the percentage
 * that rides on the fill's leading edge, and a centered loading title beneath. The percentage is
 * held in progress (0 to 100) and mapped to a pixel width by setCutProgress; startAnimation and
 * animateToEnd drive that method from a ValueAnimator, and each change triggers a redraw.
 * onMeasure computes startX, and onDraw must draw the border first because drawBorder sets
 * arcRadius, which buildPath and the badge position depend on.
 */
package com.pridatra.usecar.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.pridatra.usecar.R;

public class LaerProveProgress extends View {

    private static final String LOADING_TEXT = "智能认证中，请稍候...";
    public static final int PROGRESS_FULL = 100; // 进度最大值

    /**
     * Clamped to 0 to 100 by setCutProgress; also the start value for the next animation.
     */
    private int progress = 0; // 实时的进度
    public static final int MAX_PROGRESS = 60;
    public static final int TEXT_BG_WIDTH = 54;
    public static final int TEXT_BG_HEIGHT_PADDING = 10;

    private int progressColor; //  进度背景色
    private int textColor; //  文字颜色
    private float textSize; //  文字大小
    private float titleSize; //  标题大小
    private int padding; // 内部间距

    private int totalWidth;
    private int totalHeight;
    /**
     * Track length in pixels, totalWidth minus padding on both sides: 350 - 2 * 15 = 320 with the
     * defaults.
     */
    private int barWidth;
    /**
     * Filled length in pixels, from 0 up to barWidth.
     */
    private int progressWidth;

    private Paint paint;
    private int strokeWidth;
    private int currentColor;

    /**
     * Left edge of the bar; set only in onMeasure when the width mode is AT_MOST, otherwise it
     * keeps 0.
     */
    private int startX;
    private ValueAnimator animator;


    public LaerProveProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaerProveProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LaerProveProgress);
        progressColor = typedArray.getColor(1, Color.GREEN);
        currentColor = progressColor;

        textColor = typedArray.getColor(3, Color.WHITE);
        // The dimension fallbacks here are raw pixel counts, not dp.
        textSize = typedArray.getDimension(4, 20);
        titleSize = typedArray.getDimension(6, 28);

        padding = (int) typedArray.getDimension(0, 15);

        totalWidth = (int) typedArray.getDimension(5, 350);
        totalHeight = (int) typedArray.getDimension(2, 30);

        barWidth = totalWidth - padding * 2;

        // One dp in pixels, used as the outline stroke.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int max_angle = 30;
        int default_height = totalHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            // With the defaults, width = 350 + 30 + 30 = 410 and startX = 205 - 160 + 15 - 30 =
            // 30. Only AT_MOST sets a size; any other mode leaves that dimension at 0.
            width = totalWidth + padding * 2 + max_angle;
            startX = width / 2 - barWidth / 2 + padding - max_angle;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            height = default_height;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorder(canvas);

        // The fill is drawn before the badge so the badge lands on top of it.
        drawProgress(canvas, progressWidth);

        // progressWidth + arcRadius is the x of the fill's leading edge, since arcRadius equals
        // startX after drawBorder.
        drawPercentText(canvas, progressWidth  + arcRadius);

        drawTitle(canvas);

    }

    /**
     * Copied from startX on every drawBorder call; buildPath compares against arcRadius + barWidth
     * to decide whether to round the right end.
     */
    private int arcRadius;

    /**
     * 绘制边框
     *
     * @param canvas
     */
    private void drawBorder(Canvas canvas) {
        paint.setColor(currentColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // The outline spans y 64 to 94 and the fill in drawProgress spans 70 to 88, so both share
        // the center line at 79.
        int startTop = 64;
        arcRadius = startX;
        int radius = 30;

        // Here padding serves as the end-cap radius and the value named radius (30) as the height.
        final Path path = buildPath(padding, arcRadius, arcRadius + barWidth, startTop, radius);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制动画图
     *
     * @param canvas
     * @param angle
     */
    private void drawTextBg(Canvas canvas, int angle) {
        Bitmap bitmap = getTextBg();
        // Drawn at y 0, above the bar, with its left edge at the given x.
        canvas.drawBitmap(bitmap, angle, 0, null);
    }

    private Bitmap getTextBg() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.laer_prove_progress_text_bg);
        // Every badge is scaled to 60 by 54 pixels whatever the resource size.
        Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, 60, 54, true);
        return tempBitmap;
    }

    /**
     * 绘制百分比文字
     *
     * @param canvas
     */
    private void drawPercentText(Canvas canvas, int angle) {

        // Shifts the 60-pixel badge 15 pixels left of the leading edge; the text is then centered
        // at start_x + 30, the badge's middle, on baseline 25.
        int start_x = angle - 15;
        drawTextBg(canvas, start_x);

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);

        String text = progress + "%";

        float textWidth = paint.measureText(text, 0, text.length());
        canvas.drawText(text, start_x + 30 - textWidth / 2, 25, paint);
    }

    /**
     * 绘制进度条形状
     *
     * @param canvas
     * @param progressWidth
     */
    private void drawProgress(Canvas canvas, int progressWidth) {

        // Nothing is drawn at 0%, so no path made only of the left cap appears.
        if (progressWidth == 0)
            return;

        int startTop = 70;
        int radius = 9;
        int barHeight = 18;
        paint.setColor(progressColor);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        final Path path = buildPath(radius, startX, startX + progressWidth, startTop, barHeight);
        canvas.drawPath(path, paint);
    }


    /**
     * Traces the top edge to pro_x, then either a right semicircle when pro_x reaches the track's
     * end or a straight drop, runs back along the bottom and closes with a left semicircle
     * centered on tempStartX. With barWidth 320 and startX 30, pro_x reaches 350 only at progress
     * 100, so only a full bar gets a rounded right end.
     */
    private Path buildPath(int radius, int tempStartX, int pro_x, int startTop, int barHeight) {
        final Path path = new Path();
        path.moveTo(tempStartX, startTop);
        path.lineTo(pro_x, startTop);

        if (pro_x >= arcRadius + barWidth) {
            int centerX = arcRadius + barWidth;
            // A 180-degree sweep from -90 goes from the top around the right side to the bottom.
            path.arcTo(new RectF(centerX - radius, startTop, centerX + radius, startTop + barHeight), -90, 180);
        } else {
            path.lineTo(pro_x, startTop + barHeight);
        }
        path.lineTo(tempStartX, startTop + barHeight);
        // Starting at -270 (the bottom), the sweep runs around the left side back up to the top.
        path.arcTo(new RectF(tempStartX - radius, startTop, tempStartX + radius, startTop + barHeight), -270, 180);

        path.close();
        return path;
    }

    public void drawTitle(Canvas canvas) {
        paint.setTextSize(titleSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // 计算文字在y轴的位置
        float y = padding * 2 + 74 + titleSize;
        // The baseline y sits twice the padding plus 74 below the top, plus one title height.
        float textWidth = paint.measureText(LOADING_TEXT, 0, LOADING_TEXT.length());
        // Centered on the view's actual width, not on startX.
        canvas.drawText(LOADING_TEXT, getWidth() / 2 - textWidth / 2, y, paint);
    }

    public void setCutProgress(float progress) {
        // Values above 100 become 100 and negatives become 0; fractions are truncated.
        this.progress = (int) (progress >= PROGRESS_FULL ? PROGRESS_FULL : (progress <= 0 ? 0 : progress));
        // Example: progress 50 with barWidth 320 gives 160 pixels.
        progressWidth = (int) (1f * this.progress / PROGRESS_FULL * barWidth);
        progressWidth = progressWidth >= barWidth ? barWidth : progressWidth;
        invalidate();
    }

    /**
     * 开始补长百分比的动画
     */
    public void startAnimation(onFinish onFinish,long duration,int to) {
        // Runs from the current progress to the target, so a new call continues from where the bar
        // stands now.
        animator       = ObjectAnimator.ofInt(progress, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> {
            int cut_progress = (int) valueAnimator.getAnimatedValue();
            setCutProgress(cut_progress);

        });
        // onAnimationEnd also fires after cancel, so an animation cancelled by reset or
        // animateToEnd still runs its onFinish.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != onFinish){
                    onFinish.onFinished();
                }
            }
        });

        animator.start();


    }

    public void reset(){
        if (animator != null) {
            animator.cancel();
        }
        progress = 0;
        progressWidth = 0;
        invalidate();
    }
    public static final int ANIMATION_DURATION = 800; //进度条动画时长
    public static final int ANIMATION_DURATION_MAX = 20000;
    /**
     * Needs a prior startAnimation call, because animator is dereferenced without a null check.
     */
    public void animateToEnd(onFinish onFinish) {
        if (animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        // Time scales with the remaining share: at progress 40 the last 60% takes 800 * 60 / 100 =
        // 480 ms.
        int dura = (int)(ANIMATION_DURATION * (100 - progress) * 1f/100);
        startAnimation(onFinish,dura,100);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework apply alpha without an offscreen buffer.
        return false;
    }

    public interface onFinish{
        void onFinished();
    }
}
