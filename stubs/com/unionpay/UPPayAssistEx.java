// Stand-in for the UnionPay SDK (billing host SDK, not served): no UnionPay payment plug-in is
// installed here, so a payment cannot start (nothing is paid, no result follows) and the
// device-pay query answers with an error on the main looper.
package com.unionpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        return PLUGIN_NOT_FOUND;
    }

    public static int getSEPayInfo(Context context, final UPQuerySEPayInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError("", "", "01", "cancel"));
        return PLUGIN_VALID;
    }
}
