/*
 * Runs the WeChat and Alipay sign-ins and reports the account ids through LoginCallback;
 * getInstance hands out one shared helper. WeChat goes through the share SDK's platform info
 * request and answers in its listener. Alipay runs the blocking AuthTask on a new thread, reads
 * status and fields from its result map, then posts the outcome to the main looper. Each attempt
 * ends in exactly one onSuccess or onFailure.
 */
package com.pridatra.usecar.app.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signs the user in at WeChat (through the share SDK's authorisation) or Alipay (with the auth
 * string the server signed) and reports the account ids on the main thread.
 */
public class ThirdPartyLoginHelper {
    private static final ThirdPartyLoginHelper INSTANCE = new ThirdPartyLoginHelper();

    /** WeChat reports openId and unionId; Alipay reports userId and authCode. */
    public interface LoginCallback {
        void onSuccess(String userId, String authCode, String openId, String unionId);

        void onFailure(String errorInfo);
    }

    public static ThirdPartyLoginHelper getInstance() {
        return INSTANCE;
    }

    public void loginWithWeixin(Activity activity, final LoginCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The data map may be null; a missing or empty openid counts as failure, while a
                // missing unionid still succeeds with unionId null.
                String openId = data == null ? null : data.get("openid");
                String unionId = data == null ? null : data.get("unionid");
                if (TextUtils.isEmpty(openId)) {
                    callback.onFailure("微信授权失败");
                } else {
                    // The Alipay ids are passed as empty strings here, whereas the Alipay path
                    // passes null for the WeChat ids.
                    callback.onSuccess("", "", openId, unionId);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                callback.onFailure("微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                callback.onFailure("已取消微信授权");
            }
        });
    }

    /**
     * The Alipay call blocks, so it runs on its own thread; "9000" with result_code 200 is a
     * granted authorisation.
     */
    public void loginWithAlipay(final Activity activity, final String authInfo, final LoginCallback callback) {
        // The handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread calls this method.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            String fields = result == null ? null : result.get("result");
            final String authCode = field(fields, "auth_code");
            final String userId = field(fields, "user_id");
            // With resultStatus "9000" and result "result_code=200&auth_code=A&user_id=U", granted
            // is true and onSuccess gets U and A; a result_code of 202 or an empty auth_code makes
            // it a failure.
            final boolean granted = "9000".equals(status) && "200".equals(field(fields, "result_code"))
                    && !TextUtils.isEmpty(authCode);
            main.post(() -> {
                if (granted) {
                    callback.onSuccess(userId, authCode, null, null);
                } else if ("6001".equals(status)) {
                    callback.onFailure("已取消支付宝授权");
                } else {
                    callback.onFailure("支付宝授权失败");
                }
            });
        }).start();
    }

    /** One value of an "a=1&b=2" result string, or null. */
    private static String field(String fields, String name) {
        if (fields == null) return null;
        for (String pair : fields.split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs with no '=' or an empty name; the first matching pair wins and
            // keeps everything after its first '=', so "k=a=b" gives "a=b".
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return null;
    }
}
