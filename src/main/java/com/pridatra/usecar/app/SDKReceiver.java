package com.pridatra.usecar.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridatra.usecar.app.utils.LogUtils;

/**
 * Receives the map SDK's "permission check error" and "network error" broadcasts that
 * GlobalConfiguration registers for, and logs them.
 */
public class SDKReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("permission check error".equals(action)) {
            LogUtils.debug("SDKReceiver", "map key check failed, error code "
                    + intent.getIntExtra("error_code", 0));
        } else if ("network error".equals(action)) {
            LogUtils.debug("SDKReceiver", "map SDK network error");
        }
    }
}
