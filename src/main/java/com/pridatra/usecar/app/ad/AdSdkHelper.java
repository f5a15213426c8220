package com.pridatra.usecar.app.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Starts the ad SDK with the ids in AdConfig and hands out its manager. */
public class AdSdkHelper {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConfig.adAppId)
                .appName(AdConfig.appName)
                .build());
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
