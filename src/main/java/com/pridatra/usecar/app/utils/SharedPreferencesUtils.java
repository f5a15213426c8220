/*
 * Reads and writes the app's settings through a single shared instance. Every call resolves the
 * running Application by reflection and opens the named file again, so callers pass no Context and
 * none is held. Writes use apply(), which updates memory at once and saves to disk in the
 * background. The typed getters differ only in their fallback: the one-argument versions return
 * "", false, 0 or 0f for a missing key.
 */
package com.pridatra.usecar.app.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store (file "usecar_prefs", private mode). Missing String keys read
 * as "" through the one-argument getters.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "usecar_prefs";
    private static final SharedPreferencesUtils INSTANCE = new SharedPreferencesUtils();

    public static SharedPreferencesUtils getInstance() {
        return INSTANCE;
    }

    /** The running application, taken from the process' ActivityThread. */
    public static Context getAppContext() {
        try {
            // ActivityThread.currentApplication is not public API, so it is reached through
            // reflection and gives the Application of this process.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception, so every getter and setter
            // here throws rather than falling back to a default.
            throw new IllegalStateException("no application", e);
        }
    }

    /**
     * Android caches SharedPreferences per file name, so calling this on every access returns the
     * same loaded file rather than reading it again.
     */
    private SharedPreferences sp() {
        return getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    public String getStringOrDefault(String key, String defValue) {
        // A stored empty string also falls back: with "" stored under the key,
        // getStringOrDefault(key, "x") returns "x", while getString(key, "x") returns "".
        String value = sp().getString(key, defValue);
        return value == null || value.isEmpty() ? defValue : value;
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public int getIntValue(String key) {
        return sp().getInt(key, 0);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return sp().getFloat(key, 0f);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
