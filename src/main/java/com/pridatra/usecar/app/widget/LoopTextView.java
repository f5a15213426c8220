package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown view of SupperLoopTextView under the name the warranty screen uses;
 * cancelCountDown is its cancelTimer.
 */
public class LoopTextView extends SupperLoopTextView {

    public LoopTextView(Context context) {
        super(context);
    }

    public LoopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cancelCountDown() {
        cancelTimer();
    }
}
