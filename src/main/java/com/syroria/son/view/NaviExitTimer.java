/*
 * After delayMillis, hides the walking page's exit confirmation and shows its bottom bar again;
 * the one-second ticks do nothing.
 */
package com.syroria.son.view;

import android.os.CountDownTimer;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Closes an unanswered exit prompt of the walking page after the given time; navigation goes on.
 */
public class NaviExitTimer extends CountDownTimer {

    private final WeakReference<AMapSonWalkNaviPageActivity> activityRef;

    public NaviExitTimer(AMapSonWalkNaviPageActivity activity, long delayMillis) {
        super(delayMillis, 1000);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Once the page has been collected, get returns null, so a finishing timer never touches
        // views of a page that is gone.
        AMapSonWalkNaviPageActivity activity = activityRef.get();
        if (activity != null) {
            activity.naviExitConfirm.setVisibility(View.GONE);
            activity.naviBottom.setVisibility(View.VISIBLE);
        }
    }
}
