/*
 * Ten seconds after start, sets recommendEnabled on the manager's POI overlay so recommendations
 * may show again; the ticks do nothing.
 */
package com.syroria.son.view;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * Lets recommendations come back a while after a recommended or way-point marker was shown.
 */
public class RecommendTimer extends CountDownTimer {

    static final long RECOMMEND_PAUSE_MS = 10000;

    private final WeakReference<AMapSonNaviPageActivity> activityRef;

    public RecommendTimer(AMapSonNaviPageActivity activity) {
        super(RECOMMEND_PAUSE_MS, 1000);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AMapSonNaviPageActivity activity = activityRef.get();
        // Nothing happens if the page is gone or has no navigation manager; this timer only sets
        // the flag to true, never back.
        if (activity != null && activity.naviManager != null) {
            activity.naviManager.getPoiOverlay().recommendEnabled = true;
        }
    }
}
