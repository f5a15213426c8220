/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a touch is released over that icon. It listens to its
 * own focus and text changes and forwards them to an optional OnTextChangedListener.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pridatra.usecar.R;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon; //清除按钮的图片

    private OnTextChangedListener listener;

    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initIcon();    //获取EditText的DrawableRight
    }

    private void initIcon() {
        // Index 2 of getCompoundDrawables() is the right slot, so a drawableRight set in XML
        // becomes the icon.
        clearIcon = getCompoundDrawables()[2];  //如果没有设置图片，则使用默认图片
        if (null == clearIcon) {
            clearIcon = getResources().getDrawable(R.drawable.edit_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without these intrinsic
        // bounds the icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());   //设置按钮的位置
        setClearIconVisible(false);   //默认设置隐藏图标
        setOnFocusChangeListener(this);   //设置焦点的改变事件
        addTextChangedListener(this);  //设置输入框里面内容发生改变的监听事件
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (listener != null)
            listener.afterTextChanged(editable);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除按钮的显示或隐藏
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus)
            setClearIconVisible(getText().length() > 0);
        else
            setClearIconVisible(false);
    }

    /***
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot is empty while the icon is hidden, so taps clear text only while it
            // shows; for example width 600, paddingRight 20 and totalPaddingRight 80 give a hit
            // band of 520 < x < 580.
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {  // 当触碰到cancle去除按钮的范围时
                    this.setText("");
                }
            }
        }
        // The event still reaches the base class, so cursor placement and focus behave as usual
        // after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // swapped.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

        // Icon updates and length callbacks happen only while focused and with a listener set;
        // text set while unfocused leaves the icon hidden.
        if (hasFocus && listener != null) {
            setClearIconVisible(text.length() > 0);
            listener.onLengthChanged(text.length());
        }

    }

    public interface OnTextChangedListener {
        void afterTextChanged(Editable editable);

        void onLengthChanged(int length);
    }
}
