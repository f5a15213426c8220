/*
 * Shows short toasts with the application context, so callers need no Activity. Calls from other
 * threads are posted to the main looper and run again there. showToast, showShort, showWarning and
 * a forward unchanged.
 */
package com.pridatra.usecar.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts on the main thread, from any thread. */
public class ToastUtils {

    public static void show(CharSequence text) {
        // A null text is dropped before any thread switch.
        if (text == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(SharedPreferencesUtils.getAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void a(CharSequence text) {
        show(text);
    }
}
