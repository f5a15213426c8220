/*
 * After the given time, hides the driving page's exit prompt and shows its bottom bar again; the
 * one-second ticks do nothing.
 */
package com.syroria.son.view;

import android.os.CountDownTimer;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Closes an unanswered exit prompt of the driving page after the given time; navigation goes on.
 */
public class ExitConfirmTimer extends CountDownTimer {

    /**
     * Weak, so a pending timer does not keep a destroyed page reachable; a cleared reference makes
     * onFinish a no-op.
     */
    private final WeakReference<AMapSonNaviPageActivity> activityRef;

    public ExitConfirmTimer(AMapSonNaviPageActivity activity, long timeoutMillis) {
        super(timeoutMillis, 1000);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AMapSonNaviPageActivity activity = activityRef.get();
        if (activity != null) {
            activity.exitConfirmLayout.setVisibility(View.GONE);
            activity.naviBottom.setVisibility(View.VISIBLE);
        }
    }
}
