/*
 * Builds a horizontal row entirely in code: a single-line, ellipsized title on the left with a
 * minimum width, and a content text that takes the remaining width through weight 1. Sizes,
 * colors, padding and both strings are read from the LabelTextView styleable at construction, and
 * the two setters later replace only the text.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jess.arms.g.k;
import com.pridatra.usecar.R;

public class LabelTextView extends LinearLayout {

    private TextView titleView;
    private TextView contentView;

    public LabelTextView(Context context) {
        // Chains to the three-argument constructor with no attributes, so every value falls back
        // to its default.
        this(context, null);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // Centers the children as a group inside the row.
        setGravity(Gravity.CENTER);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        // Both child views are created only inside this block, which is why the setters check for
        // null.
        if (typedArray != null){

            int defalut_padding = k.a(getContext(),20);
            // Attribute values arrive already in pixels; the fallbacks come from k.a applied to
            // the numbers shown.
            int padding = (int) typedArray.getDimension(4,defalut_padding);

            int defaultMinWidth = k.a(getContext(), 113);
            int titleViewMinWidth = (int) typedArray.getDimension(8,defaultMinWidth);
            int defaultHeight = k.a(getContext(), 55);
            int heigth = (int) typedArray.getDimension(3,defaultHeight);

            // This pixel count is later passed to setTextSize as px. The fallback of 15sp is
            // converted to pixels here.
            float titleTextSize = typedArray.getDimensionPixelSize(7,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,15,getResources().getDisplayMetrics()));
            int titleTextColor = typedArray.getColor(6,Color.parseColor("#333333"));

            // Same pixel handling as the title size, with a 13sp fallback.
            float contentTextSize = typedArray.getDimensionPixelSize(2,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,13,getResources().getDisplayMetrics()));

            int contentTextHitColor = typedArray.getColor(6,Color.parseColor("#999999"));

            String content = typedArray.getString(0);
            String title = typedArray.getString(5);
            // Recycled after the last read; nothing may be read from typedArray past this point.
            typedArray.recycle();

            setOrientation(HORIZONTAL);
            // Width is MATCH_PARENT and height is the attribute or fallback read above.
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heigth);
            setLayoutParams(params);

            titleView = new TextView(getContext());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleView.setLayoutParams(params1);
            titleView.setMinWidth(titleViewMinWidth);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setSingleLine(true);
            // Padding applies on all four sides of the title only; the content view gets none.
            titleView.setPadding(padding,padding,padding,padding);
            // COMPLEX_UNIT_PX is needed because titleTextSize is already in pixels; passing it as
            // sp would scale it a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(titleTextColor);
            titleView.setText(title);
            addView(titleView);


            contentView = new TextView(getContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // With WRAP_CONTENT width and weight 1, the content expands into whatever width the
            // title leaves.
            params2.weight = 1;
            contentView.setLayoutParams(params2);
            contentView.setGravity(Gravity.CENTER_VERTICAL);
            contentView.setTextColor(contentTextHitColor);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTextSize);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setText(content);
            addView(contentView);

        }



    }

    public void setLabelContent(String content){
        // Does nothing if the child views were never built.
        if (contentView != null)contentView.setText(content);
    }

    public void setLabelTitle(String title){
        if (titleView != null)titleView.setText(title);
    }
}
