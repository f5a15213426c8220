// Stand-in for the Umeng push SDK's PushAgent (a push service: it needs the vendor's servers, and the
// served SDK dials fixed public addresses of its own). Registration answers at once with a device
// token made on this device; no message is ever pushed.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    // the field by which the served common SDK tells a push/share SDK of a version it supports
    public static boolean isZyb = true;
    private static PushAgent instance;
    private String deviceToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (deviceToken == null) deviceToken = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public void onAppStart() {
    }
}
