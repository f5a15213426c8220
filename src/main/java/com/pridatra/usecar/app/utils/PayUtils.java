/*
 * Starts in-app payments through Alipay, WeChat, UnionPay and a bank app, and routes Alipay and
 * WeChat results to one PayCallback through a shared Handler. A pay call stores the callback and
 * the host Activity in fields of the singleton. The Alipay worker thread posts what=1 with the raw
 * result string, while what=2 messages with an int code can only arrive from code calling
 * getHandler, since handler is private. release drops the handler and the singleton, so
 * getInstance must be called again afterwards.
 */
package com.pridatra.usecar.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.f.d_2;
import com.jess.arms.g.h;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayResult;
import com.pridatra.usecar.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import cmb.pay.api.CmbPayInfo;
import cmb.pay.api.CmbPayLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 应用内支付工具类 统一处理 支付宝、微信支付
 */

public class PayUtils {
    private static final String TAG = "PayUtils";

    private static PayUtils instance;

    /**
     * Host for both the WeChat and the bank path; what=2 results are ignored while it is null.
     */
    private Activity wxActivity;
    private Activity aliPayActivity;
    /**
     * Holds only the most recent callback: a later payment call replaces it, so any pending result
     * is delivered to the newer one.
     */
    private PayCallback callback;
    public IWXAPI wxApi;

    /**
     * Prefix of the bank deep link; launchCmbPay appends the URL-encoded JSON after
     * jsonRequestData=.
     */
    private static final String CMB_PAY_SCHEME = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid" +
            "&funcid=200007&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here&charset=utf-8" +
            "&jsonRequestData=";

    /**
     * After release nulls the instance, the next call builds a fresh object with a new handler.
     */
    public static PayUtils getInstance() {
        if (instance == null) {
            synchronized (PayUtils.class) {
                instance = new PayUtils();
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The no-argument constructor binds the handler to the Looper of the thread that constructs
     * the PayUtils.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (callback == null) return;
            switch (msg.what) {
                case 1:
                    // Only resultStatus from PayResult is consulted; 8000 and 6004 fail without a
                    // toast, while the catch-all branch also shows one.
                    if (aliPayActivity == null) return;
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        callback.onPayResult(true);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            callback.onPayResult(false);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast("取消支付");
                            callback.onCancel();
                            // 用户中途取消
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            // 支付失败
                            callback.onPayResult(false);
                        } else {
                            // 其他值判断为支付失败
                            ToastUtils.showToast("支付失败");
                            callback.onPayResult(false);
                        }
                    }
                    break;
                case 2://微信返回结果
                    if (wxActivity == null) return;
                    // The cast needs msg.obj to be a boxed Integer. wxApi is detached before
                    // dispatch so each payment creates a fresh one; 0 succeeds, -2 cancels, -1
                    // fails with a toast and any other code fails silently.
                    int errCode = (int) msg.obj;
                    if (wxApi != null) {
                        wxApi.detach();
                        wxApi = null;
                    }

                    switch (errCode) {
                        case 0:
                            ToastUtils.showToast("支付成功");
                            callback.onPayResult(true);
                            break;
                        case -2:
                            ToastUtils.showToast("取消支付");
                            callback.onCancel();
                            break;
                        case -1:
                            ToastUtils.showToast("支付失败");
                            callback.onPayResult(false);
                            break;
                        default:
                            callback.onPayResult(false);
                            break;
                    }
                    break;
            }

        }
    };

    /**
     * 调起微信支付
     */
    public void payWithWeChat(d_2 fromAty, PayInfoResult.BodyBean payInfo, PayCallback callback) {
        // The callback is stored before the host check, so even an early return for an unsupported
        // fromAty replaces the previous callback.
        this.callback = callback;
        if (fromAty instanceof Activity) {
            wxActivity = (Activity) fromAty;
        } else if (fromAty instanceof Fragment) {
            wxActivity = ((Fragment) fromAty).getActivity();
        } else {
            return;
        }

        if (!AppVersionUtils.isWeChatInstalled(wxActivity)) {
            ToastUtils.showToast("未安装微信客户端");
            return;
        }

        wxApi = WXAPIFactory.createWXAPI(wxActivity, null);
        // Gson maps the payinfo JSON onto PayReq by field name, and the resulting appId is used to
        // register the app before sending.
        PayReq req = new Gson().fromJson(payInfo.getPayinfo(), PayReq.class);

        WXPayEntryActivity.setTradeNo(payInfo.getTradeno());
        wxApi.registerApp(req.appId);

        // false means the request was not handed to WeChat and onPayError fires; the redirect
        // toast is shown either way.
        boolean res = wxApi.sendReq(req);
        if (!res) {
            //未调起微信支付
            callback.onPayError();
        }
        ToastUtils.showToast("正在跳转到微信支付");

    }


    /**
     * 支付宝支付
     */
    public void payWithAlipay(d_2 fromAty, PayInfoResult.BodyBean payInfo, PayCallback callback) {
        this.callback = callback;
        if (fromAty instanceof Activity) {
            aliPayActivity = (Activity) fromAty;
        } else if (fromAty instanceof Fragment) {
            aliPayActivity = ((Fragment) fromAty).getActivity();
        } else {
            return;
        }
        // 支付宝支付及异步返回结果在子线程中执行
        Runnable payRunnable = () -> {
            // pay runs on a new thread, and its returned string is posted as what=1 so that the
            // handler processes it on its own thread.
            PayTask alipay = new PayTask(aliPayActivity);
            String result = alipay.pay(payInfo.getPayinfo(), true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // After release the handler is null, so the result is dropped and no callback fires.
            if (handler != null) {
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 银联支付
     */
    public void payWithUnionPay(FragmentActivity activity, String tn) {
        // The transaction number tn goes to UnionPay with mode "00"; results of this path never
        // pass through the handler or callback.
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
    }

    /**
     * Acts only when the static instance exists; callback and the Activity fields remain set on
     * this old object, and getHandler now returns null.
     */
    public void release() {
        if (instance != null) {
            handler = null;
            instance = null;
            if (wxApi != null) {
                wxApi = null;
            }
        }
    }

    /**
     * 银联支付指定Seid
     */
    public void payWithUnionPaySe(FragmentActivity activity, String tn, String seid) {
        UPPayAssistEx.startSEPay( activity, null, null, tn, "00", seid );
    }

    /**
     * Shares wxActivity with the WeChat path, overwriting it. The payinfo JSON becomes a
     * CmbPayInfo via Gson, and no handler message is produced here.
     */
    public void payWithCmbBank(d_2 fromAty, PayInfoResult.BodyBean payInfo, PayCallback callback) {
        this.callback = callback;
        if (fromAty instanceof Activity) {
            wxActivity = (Activity) fromAty;
        } else if (fromAty instanceof Fragment) {
            wxActivity = ((Fragment) fromAty).getActivity();
        } else {
            return;
        }
        String data = payInfo.getPayinfo();
        CmbPayInfo cmbPayInfo = new Gson().fromJson(data,CmbPayInfo.class);
        CmbPayLauncher.startPay(cmbPayInfo,wxActivity);

    }

    public boolean isCmbInstalled() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return packageInfo != null;
    }

    public boolean launchCmbPay(Activity activity, String jsonRequestData) {
        h.a("request message:--" + jsonRequestData);
        try {
            // UTF-8 URL-encoding, e.g. {"a":1} becomes %7B%22a%22%3A1%7D; if encoding throws,
            // jsonRequestData stays the raw JSON without the prefix.
            jsonRequestData = CMB_PAY_SCHEME + URLEncoder.encode(jsonRequestData, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        h.a("request message:----" + jsonRequestData);
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(jsonRequestData));
            intent.setAction("android.intent.action.VIEW");
            activity.startActivity(intent);
            // Returns true once startActivity returns, and false if it throws, for example when no
            // app handles the link.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * In this code, onPayError fires only when the WeChat sendReq fails; onPayResult and onCancel
     * come from the handler.
     */
    public interface PayCallback {
        void onPayError();

        void onPayResult(boolean isSucceed);

        void onCancel();
    }


}
