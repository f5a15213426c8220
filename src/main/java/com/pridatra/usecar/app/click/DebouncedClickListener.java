/*
 * Drops clicks that arrive within CLICK_INTERVAL milliseconds of the last accepted click, and
 * passes each accepted click to onValidClick.
 */
package com.pridatra.usecar.app.click;

import android.view.View;

/**
 * 限制连续两次快速点击时间不能小于{@link #CLICK_INTERVAL}
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int CLICK_INTERVAL = 500;
    private              long lastClickTime      = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The window is measured from the last accepted click. For clicks at 1000, 1400 and 1600
        // ms, the 1400 click is dropped and the 1600 click passes because 600 > 500.
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onValidClick(v);
        }
    }

    protected abstract void onValidClick(View v);

}
