package com.syroria.cloudapi;

import android.util.Log;

/**
 * Log front of the cloud API library; everything goes to logcat.
 */
public class IovLog {

    private static final String TAG = "IovLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
