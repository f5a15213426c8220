/*
 * Five seconds after start, hides the driving page's route change alert; the ticks each second do
 * nothing.
 */
package com.syroria.son.view;

import android.os.CountDownTimer;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Hides the route change alert a while after a recalculated route was announced.
 */
public class RecalculateTimer extends CountDownTimer {

    static final long ALERT_MS = 5000;

    private final WeakReference<AMapSonNaviPageActivity> activityRef;

    public RecalculateTimer(AMapSonNaviPageActivity activity) {
        super(ALERT_MS, 1000);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AMapSonNaviPageActivity activity = activityRef.get();
        // By then the page or its alert view may be gone, and either being null skips the hide.
        if (activity != null && activity.changeAlertLayout != null) {
            activity.changeAlertLayout.setVisibility(View.GONE);
        }
    }
}
