// Stand-in for the Alipay SDK (billing host SDK, not served): there is no Alipay here, so every
// payment ends as cancelled by the user: result status "6001", in the SDK's result shapes
// ("resultStatus={..};memo={..};result={..}" for pay, a map with those keys for payV2).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";
    private static final String MEMO = "用户取消";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + CANCELLED + "};memo={" + MEMO + "};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }
}
