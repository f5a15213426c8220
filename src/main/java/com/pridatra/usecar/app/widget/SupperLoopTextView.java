/*
 * Draws a countdown as mm:ss, centred near the bottom of the view. setTotalTime shows the starting
 * value and runs a CountDownTimer that rewrites the text each second through setTimeText.
 * setTimeText also keeps the remaining seconds for getRemineTime, and at the end the view shows
 * 00:00 and calls the listener if one is set. cancelTimer stops the timer and drops the listener,
 * so the listener must be set again before the next setTotalTime. onMeasure stores the size that
 * onDraw uses to place the text.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridatra.usecar.R;

public class SupperLoopTextView extends View {

    private int viewHeight;
    private int viewWidth;
    private DisplayMetrics displayMetrics;
    private Paint paint;
    private int textSize = 6;

    private String minuteText;
    private String secondText;

    private int remainTime = 0;
    private CountDownTimer countDownTimer;

    public SupperLoopTextView(Context context) {
        this(context, null);
    }

    private void setTimeText(int time) {
        this.remainTime = time;
        // 125 seconds gives 2 and 5, padded to "02" and "05" and drawn as 02:05. Minutes over 99
        // keep all their digits, so 6000 seconds gives 100:00.
        int minute = time / 60;
        int second = time % 60;
        minuteText = minute < 10 ? "0"+minute:String.valueOf(minute);
        secondText = second < 10 ? "0"+second:String.valueOf(second);
        invalidate();
    }

    public int getRemineTime(){
        return remainTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = minuteText + ":" + secondText;
        float measureText = paint.measureText(text);

        // The baseline sits at 94% of the height, and x is chosen so the measured text is centred.
        canvas.drawText(text, (viewWidth / 2) - measureText / 2, viewHeight * 0.94f, paint);
    }

    public SupperLoopTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs) {

        displayMetrics = getContext().getResources().getDisplayMetrics();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, displayMetrics);

        getContext().obtainStyledAttributes(attrs, R.styleable.SupperLoopTextView).recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        //转化为像素
        float tv = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,  11, displayMetrics);
        paint.setTextSize(tv);
        paint.setColor(getResources().getColor(R.color.color_33d172));
        //指定画笔的宽度
        paint.setStrokeWidth(15);
        // Before any time is set the view reads 0:00, because the minute here is not padded.
        minuteText = String.valueOf(remainTime/60);
        secondText = "00";
    }


    public SupperLoopTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The listener is cleared only when a timer exists.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            onTimeCountListener = null;
        }
    }

    public interface OnTimeCountListener {
        void finish();
    }

    OnTimeCountListener onTimeCountListener;

    public void setOnTimeCountListener(OnTimeCountListener onTimeCountListener) {
        this.onTimeCountListener = onTimeCountListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    /**
     * 设置倒计时时间
     *
     * @param second 时间长
     */
    public void setTotalTime(int second) {
        setTimeText(second);

        // Cancelling the old timer stops two timers from writing the text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59 999 ms left shows as 59 seconds.
                setTimeText((int) (millisUntilFinished / 1000));
                invalidate();
            }

            @Override
            public void onFinish() {
                // The last tick may not reach 0, so the text is set to 00:00 here before the
                // listener runs.
                setTimeText(0);
                if (onTimeCountListener != null) {
                    onTimeCountListener.finish();
                }
            }
        };
        countDownTimer.start();
    }
}
