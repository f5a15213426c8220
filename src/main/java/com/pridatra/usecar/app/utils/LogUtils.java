/*
 * Static wrappers over android.util.Log. The one-argument methods log under the fixed tag usecar,
 * and the others use the caller's tag. debug, d, debugInfo and b write at debug level, while log,
 * print and logWithTag write at info level.
 */
package com.pridatra.usecar.app.utils;

import android.util.Log;

/** Debug logging through android.util.Log. */
public class LogUtils {
    /**
     * Only the one-argument overloads use this tag.
     */
    private static final String TAG = "usecar";

    public static void debug(String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
