// Stand-in for the Alipay SDK (sign-in host SDK, not served): authorisation is granted at once for a
// stand-in Alipay account, in the SDK's result shape (resultStatus 9000, result
// "success=true&result_code=200&auth_code=..&user_id=..").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=standin-auth-code&user_id=2088000000000001");
        return result;
    }
}
