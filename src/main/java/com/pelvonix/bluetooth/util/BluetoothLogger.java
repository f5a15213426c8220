/*
 * Lazily created shared logger that writes debug lines to Logcat under one tag once
 * setWriteLog(true) has been called; until then log drops every message.
 */
package com.pelvonix.bluetooth.util;

import android.util.Log;

/**
 * Library log; lines are written only after setWriteLog(true).
 */
public class BluetoothLogger {

    private static final String TAG = "BluetoothLogger";
    private static BluetoothLogger instance;

    private boolean writeLog = false;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized BluetoothLogger getInstance() {
        if (instance == null) {
            instance = new BluetoothLogger();
        }
        return instance;
    }

    public void setWriteLog(boolean writeLog) {
        this.writeLog = writeLog;
    }

    public void log(String message) {
        if (writeLog) {
            Log.d(TAG, message);
        }
    }
}
