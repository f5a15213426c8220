package com.syroria.son.utilssupport;

import android.util.Log;

/**
 * Log front of the son services; everything goes to logcat.
 */
public class IovLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
