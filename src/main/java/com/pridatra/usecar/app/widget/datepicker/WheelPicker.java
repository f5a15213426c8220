/*
 * Holds an index into a list and draws rows 40 dp apart, all shifted by the finger's drag. On
 * release, the drag is rounded to whole rows and the index moves by that many, with no fling or
 * animation. setDataList and setCurrentPosition clamp the index, and drawing skips rows outside
 * the list.
 */
package com.pridatra.usecar.app.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items: the selected one is drawn in the middle, VISIBLE_ITEMS / 2 neighbours
 * above and below in grey. Dragging moves the wheel; on release it settles on the nearest item
 * and tells the OnWheelChangeListener. Item texts come from the WheelPickerDataFormat.
 */
public class WheelPicker<T> extends View {

    private static final int VISIBLE_ITEMS = 5;

    private List<T> dataList = new ArrayList<>();
    private WheelPickerDataFormat<T> dataFormat;
    private OnWheelChangeListener<T> onWheelChangeListener;
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private float downY;
    /**
     * Drag distance in pixels since touch-down, positive downward; setCurrentPosition resets it to
     * 0.
     */
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Row height in pixels. It sets the measured height, the row spacing and how far a drag
        // must go to move one row.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setCustomDataFormat(WheelPickerDataFormat<T> dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // A shorter list clamps the index to its last item, and an empty list gives 0. The
        // listener is not told.
        if (currentPosition >= dataList.size()) {
            currentPosition = Math.max(0, dataList.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    /** smoothScroll is accepted for the callers; the wheel jumps to the item either way. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        if (dataList.isEmpty()) {
            return;
        }
        // Clamps into 0..size-1: with 10 items, 12 becomes 9 and -3 becomes 0.
        currentPosition = Math.max(0, Math.min(position, dataList.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    private String textOf(T data) {
        return dataFormat != null ? dataFormat.getItemText(data) : String.valueOf(data);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String longest = dataFormat != null ? dataFormat.getLongestDisplayContent() : "0000";
        // The width is the widest expected text plus padding plus one row height as margin.
        // Without a format, "0000" is measured.
        int width = (int) paint.measureText(longest) + getPaddingLeft() + getPaddingRight() + itemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // ascent is negative, so subtracting this value puts the middle of the glyphs on each
        // row's centre.
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        // i runs from -3 to 3, one row beyond the visible two on each side, so rows sliding in
        // during a drag are already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= dataList.size()) {
                continue;
            }
            paint.setColor(i == 0 && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(dataList.get(position)), getWidth() / 2f, centerY + i * itemHeight + dragOffset - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from touch-down, so this is the total drag, not the step since the last
                // move.
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down reveals earlier items, so the index moves back. With 80 px rows, a
                // 130 px drag rounds to 2, and position 5 becomes 3.
                int moved = Math.round(dragOffset / itemHeight);
                int old = currentPosition;
                setCurrentPosition(currentPosition - moved);
                // setCurrentPosition does not notify, so only touch changes are reported, and only
                // when the index really moved.
                if (currentPosition != old && onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelChanged(dataList.get(currentPosition), currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelChanged(T data, int position);
    }
}
