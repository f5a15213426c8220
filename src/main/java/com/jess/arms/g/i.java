package com.jess.arms.g;

import android.content.Intent;

import com.jess.arms.e.c_2;

/**
 * ArmsUtils.
 */
public class i {
    private i() {
    }

    /** startActivity: from the foreground activity, through the AppManager. */
    public static void a(Intent intent) {
        c_2.getAppManager().startActivity(intent);
    }
}
