package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hint line of the certification screens; setMText shows a styled text (an icon span included).
 */
public class HintTextView extends AppCompatTextView {

    public HintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }
}
