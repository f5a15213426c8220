// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): every platform counts as installed, so
// shares go on to ShareAction (which shares nothing); activity results are ignored; removing a
// sign-in reports onCancel; a sign-in (getPlatformInfo) is granted at once for a stand-in account
// (openid "standin-openid", unionid "standin-unionid"), reported on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    // the field by which the served common SDK tells a push/share SDK of a version it supports
    public static boolean isZyb = true;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onCancel(platform, 1);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> data = new HashMap<>();
            data.put("openid", "standin-openid");
            data.put("unionid", "standin-unionid");
            data.put("uid", "standin-unionid");
            data.put("name", "stand-in");
            listener.onStart(platform);
            listener.onComplete(platform, 2, data);
        });
    }
}
