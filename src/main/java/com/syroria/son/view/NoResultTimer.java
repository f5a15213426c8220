/*
 * Three seconds after start, clears the page's refreshPending flag, and asks the navigation
 * manager to recommend again if one exists and the page is idle.
 */
package com.syroria.son.view;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * A while after a search found nothing, releases the pending refresh so recommendations may start
 * again.
 */
public class NoResultTimer extends CountDownTimer {

    static final long NO_RESULT_MS = 3000;

    private final WeakReference<AMapSonNaviPageActivity> activityRef;

    public NoResultTimer(AMapSonNaviPageActivity activity) {
        super(NO_RESULT_MS, 1000);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AMapSonNaviPageActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Cleared before the idle check, so the flag is released even when recommending does not
        // restart.
        activity.refreshPending = false;
        if (activity.naviManager != null && activity.isIdle()) {
            activity.naviManager.startRecommend();
        }
    }
}
