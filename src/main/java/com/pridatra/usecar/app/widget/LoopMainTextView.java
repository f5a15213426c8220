package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown view (SupperLoopTextView, see LoopTextView) under the name the home screen uses.
 */
public class LoopMainTextView extends LoopTextView {

    public LoopMainTextView(Context context) {
        super(context);
    }

    public LoopMainTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
