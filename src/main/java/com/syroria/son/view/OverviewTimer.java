package com.syroria.son.view;

import android.os.CountDownTimer;

import com.amap.api.navi.AMapNaviView;

/**
 * Ends a route overview after a while by returning the navigation view to follow the car.
 */
public class OverviewTimer extends CountDownTimer {

    static final long OVERVIEW_MS = 10000;

    private final AMapNaviView naviView;

    public OverviewTimer(AMapSonNaviPageActivity activity) {
        this(activity.naviView);
    }

    public OverviewTimer(AMapSonWalkNaviPageActivity activity) {
        this(activity.naviView);
    }

    private OverviewTimer(AMapNaviView naviView) {
        super(OVERVIEW_MS, 1000);
        this.naviView = naviView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        naviView.recoverLockMode();
    }
}
