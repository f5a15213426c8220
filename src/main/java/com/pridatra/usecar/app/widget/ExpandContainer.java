/*
 * Mode selector that starts as a narrow icon and widens its container over a 500 ms animation to
 * show three choices. Tapping the icon toggles the container open or closed. Tapping a choice
 * highlights it, swaps the icon, collapses the container and reports a code to the callback: auto
 * 0, exit 1, open 2. selectItem applies the same highlight and icon from code, without animating
 * or calling back. The click handlers and toggleExpand share the expanded flag, which tracks the
 * last animation target.
 */
package com.pridatra.usecar.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.pridatra.usecar.R;

public class ExpandContainer extends FrameLayout {
    public interface OnClickBack{
        public void onClick3(int type);
    }

    ImageView typeIcon;
    LinearLayout container;
    /**
     * Starts false, matching a collapsed container; every toggleExpand call flips it.
     */
    boolean expanded = false;
    int collapsedWidth;
    int expandedWidth;
    Context context;
    OnClickBack callback;
    public TextView autoView,openView,exitView;

    public void setOnClickBack(OnClickBack callback){
        this.callback = callback;
    }
    public ExpandContainer(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ExpandContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ExpandContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Pixel widths from ConvertUtils; the width animation always runs between these two
        // values.
        collapsedWidth = ConvertUtils.dp2px(32);
        expandedWidth = ConvertUtils.dp2px(315);

        // Inflated with no parent and then added, so this view holds the inflated layout as its
        // child.
        View root = LayoutInflater.from(context).inflate(R.layout.camera_expand,null );
        autoView = root.findViewById(R.id.auto);
        openView = root.findViewById(R.id.open);
        exitView = root.findViewById(R.id.exit);
        typeIcon = root.findViewById(R.id.iv_type);
        container = root.findViewById(R.id.container);

        addView(root);

        autoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIcon.setBackgroundResource(R.drawable.start_auto);
                resetTextColors();
                autoView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                // Forcing true before toggleExpand means picking a choice always animates the
                // container closed, from expandedWidth down to collapsedWidth.
                expanded = true;
                toggleExpand();
                // Code 0 is auto; open sends 2 and exit sends 1, the same numbers selectItem
                // accepts.
                if (callback != null) callback.onClick3(0);
            }
        });

        openView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIcon.setBackgroundResource(R.drawable.start_open);
                resetTextColors();
                openView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                expanded = true;
                toggleExpand();
                if (callback != null) callback.onClick3(2);
            }
        });

        exitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIcon.setBackgroundResource(R.drawable.start_close);
                resetTextColors();
                exitView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                expanded = true;
                toggleExpand();
                if (callback != null) callback.onClick3(1);

            }
        });

        typeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleExpand();
            }
        });
    }

    /**
     * All three labels go white so that only the one recolored after this call stays highlighted.
     */
    private void resetTextColors() {
        autoView.setTextColor(getResources().getColor(R.color.color_white));
        openView.setTextColor(getResources().getColor(R.color.color_white));
        exitView.setTextColor(getResources().getColor(R.color.color_white));
    }


    private void toggleExpand() {
        ValueAnimator valueAnimator;
        // The flag flips when the animation starts. A second tap during the 500 ms starts a new
        // animation from the full start width, not from the current width.
        if (expanded) {
            expanded = false;
            valueAnimator = ValueAnimator.ofInt(expandedWidth, collapsedWidth);
        } else {
            expanded = true;
            valueAnimator = ValueAnimator.ofInt( collapsedWidth, expandedWidth);
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writes the animated width straight into the container's layout params each
                // frame; requestLayout makes the new width take effect.
                int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                container.getLayoutParams().width = value;
                container.requestLayout();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Gives the same visuals as the item clicks for 0, 2 and 1, without changing the width or
     * calling back; any other value does nothing.
     */
    public void selectItem(int i){
        switch (i){
            case 0:
                typeIcon.setBackgroundResource(R.drawable.start_auto);
                resetTextColors();
                autoView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                break;
            case 2:
                typeIcon.setBackgroundResource(R.drawable.start_open);
                resetTextColors();
                openView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                break;
            case 1:
                typeIcon.setBackgroundResource(R.drawable.start_close);
                resetTextColors();
                exitView.setTextColor(getResources().getColor(R.color.color_87d1ab));
                break;
             default:
                 break;
        }
    }


}
