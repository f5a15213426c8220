/*
 * Drives the deposit screen: loading the deposit amount and state, paying a pledge, applying for
 * or cancelling a refund, showing refund progress and calling customer service. loadDeposit stores
 * the amount in depositAmount and then calls loadDepositStatus, which combines that amount with
 * the server's deposit status to choose a step value for the view. The status step therefore
 * depends on an earlier deposit load. Pledge payment and refund cancellation both end in
 * loadDeposit, which reruns that chain. The "IS_FIRST_PLEDGE" preference is shared state, set by
 * applyRefund and rewritten by resetFirstPledge.
 */
package com.pridatra.usecar.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;


import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.PayCallbackHelper;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AuthorizedResponse;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.DepositStateBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.presenter.BasePresenter;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 保证金
 */

@com.jess.arms.b.c.b_2
public class DepositPresenter extends BasePresenter<DepositRefundContract2.Model, DepositRefundContract2.View2> {


    private Application application;
    /**
     * Given to every HeaderResultSubscriber here and to PermissionHelper in callCustomerService.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.e.c_2 appManager;

    /**
     * Written only by loadDeposit from the response body; it stays 0.0 until the first accepted
     * deposit load, which loadDepositStatus treats as no deposit.
     */
    private double depositAmount;
    /**
     * Last deposit status received by loadDepositStatus; it is read only inside that callback.
     */
    private int depositStatus;

    @Inject
    public DepositPresenter(DepositRefundContract2.Model model, DepositRefundContract2.View2 view, Application application, RxErrorHandler errorHandler, com.jess.arms.e.c_2 appManager) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * 申请退款接口
     */
    public void applyRefund() {
        HttpUtils.getInstance().applyrefund(model, view, new HeaderResultSubscriber<BaseData>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData baseData) {
                // An accepted header stores "IS_FIRST_PLEDGE" as true and dismisses the dialog; a
                // rejected header only hides the loading indicator.
                if (handleHeader(baseData.getHeaderBean())) {
                    SharedPreferencesUtils.getInstance().putBoolean("IS_FIRST_PLEDGE", true);
                    view.dismissDialog();
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                // Hides loading on failure as well, so a failed request does not leave the view in
                // its loading state.
                view.hideLoading();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);

            }
        });
    }

    public void authorize() {
        HttpUtils.getInstance().authorized(model, view, "authorized", new HeaderResultSubscriber<AuthorizedResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull AuthorizedResponse baseData) {
                if (handleHeader(baseData.getHeader())) {
                    "2".equals(baseData.getBody().getCode());
                }
            }
        });
    }

    /**
     * 取消退款
     */
    public void cancelRefund() {
        HttpUtils.getInstance().cancelDepositRefund(model, view, new HeaderResultSubscriber<BaseData>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData baseData) {
                if (handleHeader(baseData.getHeaderBean())) {
                    ToastUtils.show("取消退款成功");
                    view.setRefundEnabled(false);
                    // Reloads deposit data with fromOperation 3, which posts no event and then
                    // also reloads the deposit status.
                    loadDeposit(3);
                } else {
                    // Error code "5059" loads the refund progress instead; any other rejected
                    // header only reaches setPayEnabled(false) below.
                    if (baseData.getHeaderBean().getErrorcode().equals("5059")) loadRefundProcess();
                }
                // Runs for both accepted and rejected headers, undoing the true set in
                // onSubscribe.
                view.setPayEnabled(false);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setPayEnabled(false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                view.setPayEnabled(true);

            }
        });
    }

    /**
     * 退款进度接口
     */
    public void loadRefundProcess() {
        HttpUtils.getInstance().getDepositRefundProcess(model, view, new HeaderResultSubscriber<DepositRefundResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull DepositRefundResponse baseData) {
                if (handleHeader(baseData.getHeader())) {
                    // A rejected header shows nothing; failures are left to the
                    // HeaderResultSubscriber defaults.
                    view.showRefundProcess(baseData);
                }
            }
        });
    }

    /**
     * 退款状态查询
     */
    public void loadDepositStatus() {
        HttpUtils.getInstance().getDepositStatus(model, view, new HeaderResultSubscriber<BaseData<DepositStateBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<DepositStateBean> baseData) {
                if (handleHeader(baseData.getHeaderBean())) {
                    DepositStateBean depositStateBean = baseData.getBody();
                    depositStatus = depositStateBean.getDepositStatus();
                    int refundStatus = depositStateBean.getRefundStatus();
                    // The card flag goes to view.setLoading for every accepted response, before
                    // any status branch.
                    view.setLoading(depositStateBean.isNeedCardFlag());
                    if (depositStatus == 0) {
                        // Status 0 picks the step from depositAmount: 0 gives 100, 500 gives 103
                        // (above 0 and below 1000), and 1000 or more gives 105; a negative amount
                        // also falls through to 105.
                        if (depositAmount == 0) {
                            view.setStep(100);
                        } else if (depositAmount > 0 && depositAmount < 1000) {
                            view.setStep(103);
                        } else {
                            view.setStep(105);
                        }
                        // The checks run in this order, and only the first non-empty one is shown:
                        // days remaining, then unhandled violations, then an unfinished order.
                        if (!TextUtils.isEmpty(depositStateBean.getDaysRemain())) {
                            view.showRefundStatus("距离您上一笔用车订单不足30天，\n暂不能解除授权，当前还剩" + depositStateBean.getDaysRemain() + "天能解除授权");
                        } else if (!TextUtils.isEmpty(depositStateBean.getDealInfringe())) {
                            view.showRefundStatus("你还有违章尚未处理，暂不能解除授权。");
                        } else if (!TextUtils.isEmpty(depositStateBean.getOrderComplete())) {
                            view.showRefundStatus("当前有未完成订单，不可提现");
                        }
                    } else if (depositStatus == 2) { //退款中
                        view.setStep(106);
                        // Status 2 also fetches the refund progress so the view can show it.
                        loadRefundProcess();
                    } else if (depositStatus == 1) {
                        // Status 1 with an amount of 0 leaves the step unchanged; 500 gives 102,
                        // and 1000 or more, or a negative amount, gives 104.
                        if (depositAmount != 0) {
                            if (depositAmount > 0 && depositAmount < 1000) {
                                view.setStep(102);
                            } else {
                                view.setStep(104);
                            }
                        }
                    } else if (depositStatus == 4) {
                        view.setStep(107);
                        // Calls resetFirstPledge with false, which stores "IS_FIRST_PLEDGE" as
                        // true once the progress response is accepted.
                        resetFirstPledge(false);
                    }
                    // This check is separate from the deposit status. A refund status of 8, 2 or 3
                    // with "IS_FIRST_PLEDGE" stored as true calls resetFirstPledge(true), which
                    // then stores false. If the flag is already false, no request is sent.
                    if ((refundStatus == 8 || refundStatus == 2 || refundStatus == 3) && SharedPreferencesUtils.getInstance().getBoolean("IS_FIRST_PLEDGE", false))
                        resetFirstPledge(true);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // setPayEnabled is true from onSubscribe until completion or error, so the flag
                // tracks the request while it is in flight.
                view.setPayEnabled(false);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setPayEnabled(false);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.setPayEnabled(true);

            }
        });
    }

    /**
     * 获取支付方式
     */
    public void loadPayWayList() {
        HttpUtils.getInstance().getPayWayList(model, view, "deposit", new HeaderResultSubscriber<PayWayList>(errorHandler) {
            @Override
            public void onNext(@NonNull PayWayList payWayList) {
                // An accepted header with a null list shows nothing; a non-null list, even an
                // empty one, is passed to the view.
                if (handleHeader(payWayList.getHeader()) && payWayList.getBody().getPayWayList() != null) {
                    view.showPayWays(payWayList.getBody().getPayWayList());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }
        });
    }

    /**
     * 保证金查询
     *
     * @param fromOperation 2 支付成功，3 取消退款
     */
    public void loadDeposit(int fromOperation) {
        HttpUtils.getInstance().queryDeposit(model, view, new HeaderResultSubscriber<BaseData<DepositBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<DepositBean> baseData) {
                if (handleHeader(baseData.getHeaderBean())) {
                    // depositAmount is updated before the switch, so the loadDepositStatus call
                    // below sees the new amount.
                    depositAmount = baseData.getBody().getDeposit();
                    double needDeposit = baseData.getBody().getNeedDeposit(); // 要求的保证金
                    // Only 1 and 2 post EventBus events, and only when the deposit covers the
                    // requirement. For example, deposit 1000 against needDeposit 1000 with
                    // fromOperation 2 posts "user_state_pledge_success", while 999 posts nothing.
                    // Values 0, 3 and any others post nothing.
                    switch (fromOperation) {
                        case 0:
                            break;
                        case 1:
                            if (depositAmount >= needDeposit) {
                                EventBus.getDefault().post("user_state_pledge_ok");
                            }
                            break;
                        case 2:
                            if (depositAmount >= needDeposit) {
                                EventBus.getDefault().post("user_state_pledge_success");
                            }
                            break;
                        case 3:
                            break;
                    }
                    view.showDepositInfo(baseData.getBody());
                    view.hideLoading();
                    // Chains the status query after every accepted deposit load, so each
                    // loadDeposit also triggers loadDepositStatus.
                    loadDepositStatus();

                } else {
                    // A rejected header shows a load error and skips the status query; a transport
                    // failure goes to showNetworkError instead.
                    view.showLoadError();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showNetworkError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * 支付（质押）
     */
    public void pledgePay(final String payWay, double money) {
        // "1002" uses Alipay, "1001" uses WeChat and "1006" uses the payinfo flow. Any other code
        // does nothing after a successful header.
        HttpUtils.getInstance().getPledgeMoneyPayinfo(model, view, payWay, money, new HeaderResultSubscriber<PayInfoResult>(errorHandler) {
            @Override
            public void onNext(@NonNull PayInfoResult payInfoResult) {
                // When the header is rejected, no payment is started, whatever payWay is.
                if (handleHeader(payInfoResult.getHeader())) {
                    switch (payWay) {
                        case "1002":
                            PayUtils.getInstance().payWithAlipay(view, payInfoResult.getBody(), new PayUtils.PayCallback() {
                                @Override
                                public void onPayResult(boolean success) {
                                    // A successful payment reloads the deposit with fromOperation
                                    // 2, so the pledge success event can be posted, then shows the
                                    // refund hint; a failed result does nothing.
                                    if (success) {
                                        loadDeposit(2);
                                        view.showRefundHint();
                                    }
                                }

                                @Override
                                public void onPayError() {

                                }

                                @Override
                                public void onCancel() {
                                    // Cancellation is handed to PayCallbackHelper together with
                                    // this callback.
                                    PayCallbackHelper.handlePayCallback(this);
                                }
                            });
                            break;
                        case "1001":
                            PayUtils.getInstance().payWithWeChat(view, payInfoResult.getBody(), new PayUtils.PayCallback() {
                                @Override
                                public void onPayResult(boolean success) {
                                    if (success) {
                                        loadDeposit(2);
                                        view.showRefundHint();
                                    }
                                }

                                @Override
                                public void onPayError() {

                                }

                                @Override
                                public void onCancel() {
                                    PayCallbackHelper.handlePayCallback(this);
                                }
                            });
                            break;
                        case "1006":
                            // 免密支付
                            if (payInfoResult.getBody().isNoPwdPay()) {
                                // A no-password payment is treated as already paid and reloads the
                                // deposit. Otherwise the body's payinfo string goes to
                                // view.showRefundMessage, with no reload here.
                                loadDeposit(2);
                                view.showRefundHint();
                            } else {// 正常支付
                                String redirectUrl = payInfoResult.getBody().getPayinfo();
                                view.showRefundMessage(redirectUrl);
                                view.showRefundHint();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.setPayEnabled(false);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setPayEnabled(false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                view.setPayEnabled(true);

            }
        });
    }

    /**
     * 重置第一次质押保证金
     *
     * @param reset false 退款完成重置，true 退款中
     */
    public void resetFirstPledge(final boolean reset) {
        // Sends the same refund-progress request as loadRefundProcess and adds the preference
        // write.
        HttpUtils.getInstance().getDepositRefundProcess(model, view, new HeaderResultSubscriber<DepositRefundResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull DepositRefundResponse depositRefundResponse) {
                // A rejected header returns before the preference is touched, so "IS_FIRST_PLEDGE"
                // is written only after the progress has been shown.
                if (handleHeader(depositRefundResponse.getHeader())) view.showRefundProcess(depositRefundResponse);
                else return;
                // Stores the inverse of reset: passing true stores false, and passing false stores
                // true.
                SharedPreferencesUtils.getInstance().putBoolean("IS_FIRST_PLEDGE", !reset);
            }
        });
    }

    /**
     * 打电话给客服
     */
    public void callCustomerService(final Activity activity) {
        // Requests the call-phone permission through an RxPermissions instance bound to the
        // activity; the call is placed only in onSuccess.
        PermissionHelper.requestCallPhonePermission(
                new PermissionHelper.PermissionResultListener() {
                    // The lint check is suppressed because this call runs only from the
                    // permission-granted callback.
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onSuccess() {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + "4000000000" + ""));
                        // A startActivity failure is caught and shown as a toast instead of
                        // crashing the screen.
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.show("没有打电话的权限，请在设置中配置该权限");
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.show("拒绝了权限");
                    }
                }, new RxPermissions(activity), errorHandler);


    }
}
