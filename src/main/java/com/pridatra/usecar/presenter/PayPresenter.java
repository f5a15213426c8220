/*
 * Drives payment of the current order for a pay screen. It loads the available pay ways, adding a
 * device SE wallet entry after the UnionPay entry when the device reports one. setPayParams stores
 * the coupon and amount fields and then chooses either balance payment or a third-party channel
 * through startPay. Third-party results are confirmed by polling the pay status through a shared
 * counter and a main-thread Handler, and some failures restart the whole flow through
 * setPayParams. Network calls signal loading through "show_loading" and "hide_loading" EventBus
 * posts and register their Disposable with addDisposable.
 */
package com.pridatra.usecar.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.b.c.b_2;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PayCallbackHelper;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.CalculateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.ui.dialog.PayDialog;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;
import com.pridatra.usecar.contract.PayContract;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@b_2
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    private Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;
    /**
     * Set only by setPayParams and sent with both the balance and third-party payment requests, so
     * setPayParams must run before startPay or payByBalance2 do anything meaningful.
     */
    private String couponId, batchId, couponNo;
    private double remainAmount, thirdPartyAmount, systemReduceAmount;
    /**
     * Created lazily by showPayDialog and cleared by dismissPayDialog; pollPayStatus calls
     * showStatus on it outside the retry branch, so the dialog must be showing before that path
     * polls.
     */
    private PayDialog payDialog;
    //支付状态查询计数器,查询超过上限后停止查询
    private int           pollCount = 1;
    /**
     * Set when the WeChat SDK reports an error; the next pollPayStatus response is then treated as
     * a single check with no retries and no dialog update, and the flag is cleared.
     */
    private boolean       retryAfterCancel;
    /**
     * Created in the constructor, so the delayed re-polls run on the looper of the thread that
     * built the presenter.
     */
    private Handler       handler;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View2 rootView,
                        RxErrorHandler handler,
                        c_2 appManager,
                        Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = handler;
        this.appManager = appManager;
        this.handler = new Handler();
    }

    private boolean isAlipayInstalled() {
        PackageManager packageManager = application.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return resolveInfos != null && resolveInfos.size() > 0;
    }

    /**
     * Returns the raw code from the view's getPayAmount, including "999" for SE wallet pay, which
     * startPay uses to choose the client-side SDK.
     */
    public String getPayType() {
        return view.getPayAmount();
    }

    /**
     * Pays the order from account balance with the stored coupon data and the fixed default coupon
     * number; error code "4017" triggers calculateOrder2 so the view can show refreshed order
     * figures.
     */
    private void payByBalance2() {
        HttpUtils.getInstance().payByBalance(model, view, BusinessUtils.getOrderId(), couponId,
                batchId, couponNo, getDefaultCouponNo(), systemReduceAmount, new HeaderResultSubscriber<BaseResponse>
                        (errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        if (handleHeader(baseResponse.getHeader())) {
                            view.onPaySuccess();
                        } else if (baseResponse.getHeader().getErrorcode().equals("4017")) {
                            calculateOrder2();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        EventBus.getDefault().post("hide_loading");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        EventBus.getDefault().post("hide_loading");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                        EventBus.getDefault().post("show_loading");
                    }
                });
    }

    /**
     * Requests the pay ways for an "order", labels the known codes, and lets appendSePayWays
     * decide when the list is handed to the view.
     */
    public void loadPayWays() {
        HttpUtils.getInstance().getPayWayListForPayFragment(model, view, "order",
                new HeaderResultSubscriber<PayWayList>(errorHandler) {
                    @Override
                    public void onNext(@NonNull PayWayList result) {

                        if (handleHeader(result.getHeader())) {
                            List<PayWayBean> payWayList = result.getBody().getPayWayList();
                            setPayButtonNames(payWayList);
                            appendSePayWays(payWayList);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * 获取支付渠道类型
     */
    public String getPayChannelCode() {
        // Maps SE wallet pay ("999") to the UnionPay channel "1000" for the server; all other
        // codes pass through, for example "1001" stays "1001".
        String payType = view.getPayAmount();
        return "999".equals(payType) ? "1000" : payType;
    }

    /**
     * 查询支付状态
     */
    public void pollPayStatus() {
        if (null == view) {
            return;
        }
        HttpUtils.getInstance().queryPayStatus(model, view, BusinessUtils.getOrderId(), getPayChannelCode(),
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        String errorCode = baseResponse.getHeader().getErrorcode();
                        // In retry mode a single answer decides the outcome: "1000" reports
                        // success, and anything else is dropped without rescheduling.
                        if (retryAfterCancel) {
                            retryAfterCancel = false;
                            if (errorCode.equals("1000")) {
                                view.onPaySuccess();
                            }
                        } else {
                            if (errorCode.equals("1000")) {
                                // Resetting the shared counter lets the next poll sequence start
                                // again from the 500 ms first delay.
                                pollCount = 1;
                                payDialog.showStatus(3);
                                view.onPaySuccess();
                            } else {
                                // Trace from pollCount 1: the first failure waits 500 ms and sets
                                // the count to 2, then waits 1000 ms and sets it to 3, then waits
                                // 1000 ms and sets it to 4. The fourth failure reaches the else
                                // branch, so four queries are made in total.
                                if (pollCount < 4) {
                                    // The counter is incremented right after scheduling and before
                                    // the delayed call runs, so the next response reads the
                                    // updated count.
                                    handler.postDelayed(() -> {
                                        pollPayStatus();
                                    }, pollCount > 1 ? 1000 : 500);
                                    pollCount++;
                                } else {
                                    // After the retries run out, "5057" selects dialog status 2
                                    // and every other code selects status 4; both reset the
                                    // counter.
                                    if (errorCode.equals("5057")) {
                                        pollCount = 1;
                                        payDialog.showStatus(2);
                                    } else {
                                        pollCount = 1;
                                        payDialog.showStatus(4);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // An error ends the sequence without rescheduling, and resetting the
                        // counter keeps later polls from starting mid-count.
                        pollCount = 1;
                    }


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Confirms a payment after the SDK reports success, polling with the same counter as
     * pollPayStatus, so the two sequences must not overlap.
     */
    public void pollPayResult() {
        if (null == view) {
            return;
        }
        HttpUtils.getInstance().queryPayStatus(model, view, BusinessUtils.getOrderId(), getPayChannelCode(),
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // Success hides the loading indicator, resets the counter and reports
                        // payment success to the view.
                        if (baseResponse.getHeader().getErrorcode().equals("1000")) {
                            EventBus.getDefault().post("hide_loading");
                            pollCount = 1;
                            view.onPaySuccess();
                        } else {
                            // With a count of 1 the delays are 500, 1000 and 1000 ms; the fourth
                            // unsuccessful query, seen at count 4, gives up and re-runs
                            // setPayParams with the fragment's current parameters, which starts
                            // payment again.
                            if (pollCount > 3) {
                                pollCount = 1;
                                setPayParams(((PayMoneyFragment) view).getPayParams());
                                EventBus.getDefault().post("hide_loading");
                            } else {
                                handler.postDelayed(() -> {
                                    pollPayResult();
                                }, pollCount > 1 ? 1000 : 500);
                                pollCount++;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        pollCount = 1;
                        EventBus.getDefault().post("hide_loading");
                    }


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                        // Every re-poll subscribes again, so "show_loading" is posted on each
                        // query while "hide_loading" is posted only on success, when polling gives
                        // up, or on error.
                        EventBus.getDefault().post("show_loading");
                    }
                });
    }


    /**
     * Reloads the order's calculated amounts for the current order id and passes the body to the
     * view; it is reached when a payment request answers "4017".
     */
    public void calculateOrder2() {
        HttpUtils.getInstance().calculateOrder(model, view, new HeaderResultSubscriber<CalculateOrderResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CalculateOrderResponse result) {
                if (handleHeader(result.getHeader())) {
                    view.showOrderInfo(result.getBody());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }


            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        }, BusinessUtils.getOrderId());
    }

    /**
     * Cancels and drops the dialog so the next showPayDialog builds a new one; it must not be
     * called when no dialog exists.
     */
    public void dismissPayDialog() {
        payDialog.cancel();
        payDialog = null;
    }

    public void startPay() {
        // The raw type chooses the client-side SDK branch below, while the mapped channel code is
        // what the server receives, so SE pay asks for UnionPay pay info.
        String payType = getPayType();
        String payTypeCode = getPayChannelCode();
        // The Alipay check runs before any request is sent, so a missing app only shows a toast
        // and leaves the loading state untouched.
        if ("1002".equals(payTypeCode) && !isAlipayInstalled()) {
            ToastUtils.show("请安装支付宝!");
            return;
        }
        HttpUtils.getInstance().getPayInfo(model, view, BusinessUtils.getOrderId(),
                couponId, batchId, couponNo, payTypeCode, remainAmount, systemReduceAmount, new
                        HeaderResultSubscriber<PayInfoResult>(errorHandler) {
                            @Override
                            public void onNext(@NonNull PayInfoResult result) {
                                if (handleHeader(result.getHeader())) {
                                    // A pay type with no matching case does nothing after a
                                    // successful header.
                                    switch (payType) {
                                        case "1000":
                                            String payUnionInfo = result.getBody().getPayinfo();
                                            PayUtils.getInstance().payWithUnionPay(((PayMoneyFragment) view).getActivity(), payUnionInfo);
                                            break;
                                        // SE wallet pay hands the UnionPay pay info to the SE
                                        // payment call together with the view's order id.
                                        case "999"://银联SE支付
                                            String payInfo = result.getBody().getPayinfo();
                                            PayUtils.getInstance().payWithUnionPaySe(((PayMoneyFragment) view).getActivity(), payInfo, view.getOrderId());
                                            break;
                                        case "1002":
                                            PayUtils.getInstance().payWithAlipay(view, result.getBody(), new PayUtils.PayCallback() {
                                                @Override
                                                public void onPayError() {
                                                }

                                                // A reported failure restarts the flow from the
                                                // fragment's current pay parameters instead of
                                                // polling.
                                                @Override
                                                public void onPayResult(boolean success) {
                                                    if (success) {
                                                        pollPayResult();
                                                    } else {
                                                        setPayParams(((PayMoneyFragment) view).getPayParams());
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                    // Cancel handling is delegated with this callback as
                                                    // its argument.
                                                    PayCallbackHelper.handlePayCallback(this);
                                                }
                                            });
                                            break;
                                        case "1001":
                                            // The WeChat branch shows the view's pay loading
                                            // before handing off to the SDK.
                                            view.showPayLoading(true);
                                            PayUtils.getInstance().payWithWeChat(view, result.getBody(), new PayUtils.PayCallback() {
                                                @Override
                                                public void onPayError() {
                                                    // The flag is set before polling so that the first
                                                    // status response is handled as a single check.
                                                    retryAfterCancel = true;
                                                    pollPayStatus();
                                                }

                                                @Override
                                                public void onPayResult(boolean success) {
                                                    if (success) {
                                                        pollPayResult();
                                                    } else {
                                                        if (null == view) return;
                                                        setPayParams(((PayMoneyFragment) view).getPayParams());
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                    PayCallbackHelper.handlePayCallback(this);
                                                }
                                            });
                                            break;
                                        case "1006":
                                            // Clears the "pay_filter" preference before looking at
                                            // the result of this channel.
                                            SharedPreferencesUtils.getInstance().putBoolean("pay_filter", false);
                                            // In no-password mode the server has already charged,
                                            // so isPayStatus decides between success and a failure
                                            // toast; otherwise payinfo carries an error message,
                                            // shown only when it is non-empty.
                                            if (result.getBody().isNoPwdPay()) {
                                                if (result.getBody().isPayStatus()) {
                                                    view.onPaySuccess();
                                                } else {
                                                    ToastUtils.show("支付失败");
                                                }
                                            } else {
                                                String errorMsg = result.getBody().getPayinfo();
                                                if (!TextUtils.isEmpty(errorMsg)) {
                                                    view.showPayError(errorMsg);
                                                }
                                            }
                                            break;
                                        case "mopay":
                                            PayUtils.getInstance().payWithCmbBank(view, result.getBody(), new PayUtils.PayCallback() {
                                                @Override
                                                public void onPayError() {
                                                }

                                                @Override
                                                public void onPayResult(boolean success) {
                                                    if (success) {
                                                        pollPayResult();
                                                    } else {
                                                        if (null == view) return;
                                                        setPayParams(((PayMoneyFragment) view).getPayParams());
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                    PayCallbackHelper.handlePayCallback(this);
                                                }
                                            });
                                            break;
                                    }

                                } else {
                                    // On an unsuccessful header, only "4017" leads to
                                    // recalculating the order; other codes produce no further
                                    // action here.
                                    if (result.getHeader().getErrorcode().equals("4017")) {
                                        calculateOrder2();
                                    }

                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                EventBus.getDefault().post("hide_loading");
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                super.onError(e);
                                EventBus.getDefault().post("hide_loading");
                            }

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                                EventBus.getDefault().post("show_loading");
                            }
                        });
    }

    /**
     * Sets button labels for codes "1000", "1001", "1002" and "1006"; entries with any other code
     * keep whatever label they already had.
     */
    private void setPayButtonNames(List<PayWayBean> payWayList) {
        for (PayWayBean payWay : payWayList) {
            switch (payWay.getCode()) {
                case "1000":
                    payWay.setPayButtonName("云闪付支付 ¥ ");
                    break;
                case "1001":
                    payWay.setPayButtonName("微信支付 ¥ ");
                    break;
                case "1002":
                    payWay.setPayButtonName("支付宝支付 ¥ ");
                    break;
                case "1006":
                    payWay.setPayButtonName("一网通支付 ¥ ");
                    break;
            }
        }
    }

    /**
     * Finds the first UnionPay ("1000") entry; without one the list is shown at once and the SE
     * query is skipped.
     */
    private void appendSePayWays(final List<PayWayBean> payWayList) {
        boolean existSePayWay = false;
        int index = 0;
        for (index = 0; index < payWayList.size(); index++) {
            if ("1000".equals(payWayList.get(index).getCode())) {
                existSePayWay = true;
                break;
            }
        }
        if (!existSePayWay) {
            view.showPayWays(payWayList);
            return;
        }
        // The found position is kept final so the asynchronous callback can insert the SE entry
        // right after it.
        final int selectIndex = index;

        UPPayAssistEx.getSEPayInfo(BaseApplication.instance, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String orderNo, String seType, int i, Bundle bundle) {
                // 查询结果回调
                PayWayBean payWayBean = new PayWayBean();
                // The new entry uses code "999", which getPayChannelCode maps back to "1000", and
                // it reuses the activity title of the UnionPay entry.
                payWayBean.setCode("999");
                payWayBean.setActivityTitle(payWayList.get(selectIndex).getActivityTitle());
                payWayBean.setSeType(seType);
                switch (seType) {
                    case "02": //Samsung Pay
                        payWayBean.setName("Samsung Pay");
                        payWayBean.setPayButtonName("Samsung Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_samsung_pay));
                        break;

                    case "04": //Huawei Pay
                        payWayBean.setName("Huawei Pay");
                        payWayBean.setPayButtonName("Huawei Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_huawei_pay));
                        break;

                    case "25": //MiPay
                        payWayBean.setName("Mi Pay");
                        payWayBean.setPayButtonName("Mi Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_mi_pay));
                        break;

                    case "33": //vivoPay
                        payWayBean.setName("vivo Pay");
                        payWayBean.setPayButtonName("vivo Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_vivo_pay));
                        break;

                    case "29": //Oppopay
                        payWayBean.setName("OPPO Pay");
                        payWayBean.setPayButtonName("OPPO Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_oppo_pay));
                        break;
                    case "27": //MeizuPay
                        payWayBean.setName("Meizu Pay");
                        payWayBean.setPayButtonName("Meizu Pay支付 ¥ ");
                        payWayBean.setIcon(String.valueOf(R.drawable.icon_meizu_pay));
                        break;
                }
                // Only the listed SE types set a name and button label, so an unrecognised seType
                // adds nothing. For example, with [1001, 1000, 1002] and seType "04", Huawei Pay
                // is inserted at index 2.
                if (!TextUtils.isEmpty(payWayBean.getName()) && !TextUtils.isEmpty(payWayBean.getPayButtonName())) {
                    // The list passed in is modified in place, so it must support add.
                    payWayList.add(selectIndex + 1, payWayBean);
                }
                view.showPayWays(payWayList);
            }

            @Override
            public void onError(String tn, String tnErr, String codeInfo, String codeErr) {
                // 查询失败，继续展示其它支付方式
                view.showPayWays(payWayList);
            }
        });
    }

    /**
     * Reads the coupon and amount values from the map; the amounts are cast to double, so each
     * must be present as a Double, while couponId and batchId become the text "null" if they are
     * missing.
     */
    public void setPayParams(Map<String, Object> payParams) {
        couponId = String.valueOf(payParams.get("mCouponid"));
        remainAmount = (double) payParams.get("remine");
        thirdPartyAmount = (double) payParams.get("threePay");
        batchId = String.valueOf(payParams.get("batchId"));
        couponNo = (String) payParams.get("couponNo");
        systemReduceAmount = (double) payParams.get("systemReduceAmount");
        // The 0.01 threshold routes any third-party amount below one cent to balance payment; for
        // example 0.005 calls payByBalance2 and 0.01 calls startPay.
        if (thirdPartyAmount >= 0.01) {
            startPay();
        } else {
            payByBalance2();
        }
    }

    /**
     * Reuses an existing dialog and calls show only when it is not already visible, so repeated
     * calls do not stack dialogs.
     */
    public void showPayDialog(Activity activity) {
        if (null == payDialog) {
            payDialog = new PayDialog(activity, this);
        }
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    /**
     * This fixed "0" is the coupon number that payByBalance2 sends in its default-coupon argument.
     */
    private String getDefaultCouponNo() {
        return "0";
    }
}
