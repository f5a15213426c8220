package com.pridatra.usecar.app.utils;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when called again within one second of the last accepted call. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return true;
        lastClickTime = now;
        return false;
    }

    /** Fixed tabs filling the width, centred. */
    public static void setupTabStyle(Context context, TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
