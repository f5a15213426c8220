/*
 * Writes debug-level log lines under the fixed default tag or a caller's tag, logging a null
 * message as the text null.
 */
package com.jess.arms.g;

import android.util.Log;

/**
 * LogUtils: debug logs.
 */
public class h {
    private static final String DEFAULT_TAG = "MVPArms";

    private h() {
    }

    /** debugInfo */
    public static void a(String msg) {
        a(DEFAULT_TAG, msg);
    }

    /** debugInfo */
    public static void a(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
