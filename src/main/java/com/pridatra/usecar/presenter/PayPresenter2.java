/*
 * Drives a self-service settlement screen. It pages through settlement orders, lists payment
 * methods, requests payment data for a chosen method, checks payment status and loads images
 * linked to an order. Every call goes through HttpUtils with an anonymous HeaderResultSubscriber
 * that acts only when handleHeader accepts the response header. getPayInfo2 stores the pay method
 * and order number in fields that queryPayStatus2 later reads, so a status check depends on an
 * earlier getPayInfo2 call.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.PayCallbackHelper;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.GetSelfOrderCertificResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.contract.SelfPayContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PayPresenter2 extends BasePresenter<SelfPayContract.Model, SelfPayContract.View2> {
    private final Application application;
    private RxErrorHandler errorHandler;
    /**
     * Page number of the latest getSelfPayOrder2 call. The response callbacks read this field when
     * they run, not a copy taken when the request was made.
     */
    private int pageIndex;
    /**
     * Set by getPayInfo2 and read by queryPayStatus2; both fields stay null until getPayInfo2 has
     * been called once.
     */
    private String payWay;
    private String payOrderNo;
    private c_2 appManager;

    @Inject
    public PayPresenter2(SelfPayContract.Model model, SelfPayContract.View2 view
            , RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = handler;
        this.appManager = appManager;
    }

    /**
     * 查询订单支付状态
     */
    public void queryPayStatus2() {
        // Sends the payOrderNo and payWay saved by the last getPayInfo2 call. The view hears only
        // about success, through onPaySuccess; a rejected header simply ends the callback.
        HttpUtils.getInstance().queryPayStatus(model, view, payOrderNo, payWay, new HeaderResultSubscriber<PayInfoResult>(errorHandler) {
            @Override
            public void onNext(PayInfoResult payInfoResult) {
                if (!handleHeader(payInfoResult.getHeader())) {
                    return;
                }
                view.onPaySuccess();
            }
        });
    }

    /**
     * 查询自助结算订单列表
     *
     * @param map
     */
    public void getSelfPayOrder2(HashMap<String, String> map) {
        // The page number is read from the same map that is sent as the request. If the map has no
        // "pageIndex" entry, Integer.parseInt receives null and throws NumberFormatException
        // before any request is made.
        pageIndex = Integer.parseInt(map.get("pageIndex"));
        // Page 1 is a fresh load handled by the main loading indicator. Any later page, for
        // example pageIndex "2", turns on the self-pay loading flag here instead.
        if (pageIndex != 1) {
            view.setSelfPayLoading(true);
        }
        HttpUtils.getInstance().getSelfPayOrder(model, view, map, new HeaderResultSubscriber<GetSelfpayResponse>(errorHandler) {
            @Override
            public void onNext(GetSelfpayResponse getSelfpayResponse) {
                if (handleHeader(getSelfpayResponse.getHeader())) {
                    // Only the first page clears the main indicator and passes getTotalRecord to
                    // showCountdown; later pages skip both.
                    if (pageIndex == 1) {
                        view.hideLoading();
                        int totalRecord = getSelfpayResponse.getBody().getTotalRecord();
                        view.showCountdown(totalRecord);
                    }
                    view.setSelfPayLoading(false);
                    List<GetSelfpayResponse.BodyBean.JsonDataBean> debitOrderList = getSelfpayResponse.getBody().getJsonData();
                    // Every debit list under every content entry is sorted in place with
                    // Collections.sort, which uses DebitBean's natural ordering, so the view
                    // receives the lists already ordered.
                    for (GetSelfpayResponse.BodyBean.JsonDataBean debitOrder : debitOrderList) {
                        List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean> orderList = debitOrder.getContent();
                        for (GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean order : orderList) {
                            List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean.DebitBean> debitList = order.getDebitList();
                            Collections.sort(debitList);
                        }
                    }
                    // 显示自助结算订单列表信息
                    view.showSelfPayList(getSelfpayResponse.getBody().getJsonData());
                } else {
                    // A rejected header clears the same indicators as the success path, then calls
                    // showLoadFailed instead of passing a list.
                    if (pageIndex == 1) {
                        view.hideLoading();
                    }
                    view.setSelfPayLoading(false);
                    view.showLoadFailed();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A stream error resets the same indicators as the other paths, so neither loading
                // state is left on, and then showNetError is called.
                if (pageIndex == 1) {
                    view.hideLoading();
                }
                view.showNetError();
                view.setSelfPayLoading(false);
            }
        });

    }

    /**
     * 查询支付方式列表
     *
     * @param payType
     * @param wayCount
     */
    public void getPayWayList2(final String payType, final int wayCount) {
        // The request always uses the fixed key "orderAddition". payType and wayCount are not
        // sent; they are passed back to showPayWayList, with wayCount turned into text (3 becomes
        // "3").
        HttpUtils.getInstance().getPayWayList(model, view, "orderAddition", new HeaderResultSubscriber<PayWayList>(errorHandler) {
            @Override
            public void onNext(@NonNull PayWayList payWayList) {
                if (!handleHeader(payWayList.getHeader())) {
                    return;
                }
                // A body without a list ends the callback without a view call, so showPayWayList
                // never receives null.
                if (payWayList.getBody().getPayWayList() == null) {
                    return;
                }
                view.showPayWayList(payWayList.getBody().getPayWayList(), payType, String.valueOf(wayCount));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.setSelfPayLoading(false);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setSelfPayLoading(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.setSelfPayLoading(true);
            }
        });
    }

    /**
     * 获取支付信息
     *
     * @param payWay      支付方式
     * @param payAmount   支付金额
     * @param payOrderNo  订单号
     */
    public void getPayInfo2(final String payWay, double payAmount, final String payOrderNo) {
        // Saved before the request so that queryPayStatus2, which takes no arguments, can later
        // query the same order with the same method.
        this.payWay = payWay;
        this.payOrderNo = payOrderNo;
        HttpUtils.getInstance().getPayInfo(model, view, payWay, payAmount, payOrderNo, new HeaderResultSubscriber<PayInfoResult>(errorHandler) {
            @Override
            public void onNext(@NonNull PayInfoResult payInfoResult) {

                // The switch runs only when the header is accepted and a body is present. In the
                // payWithAlipay and payWithWeChat branches a successful result triggers
                // queryPayStatus2, and cancellation passes the callback itself to
                // PayCallbackHelper.
                if (handleHeader(payInfoResult.getHeader()) && payInfoResult.getBody() != null) {
                    switch (payWay) {
                        case "1002":
                            PayUtils.getInstance().payWithAlipay(view, payInfoResult.getBody(), new PayUtils.PayCallback() {
                                @Override
                                public void onPayResult(boolean isSuccess) {
                                    if (isSuccess) {
                                        queryPayStatus2();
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
                        case "1001":
                            PayUtils.getInstance().payWithWeChat(view, payInfoResult.getBody(), new PayUtils.PayCallback() {
                                @Override
                                public void onPayResult(boolean isSuccess) {
                                    if (isSuccess) {
                                        queryPayStatus2();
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
                        // No payment screen is opened in this branch. If the body reports
                        // isNoPwdPay, the status is queried at once; otherwise a non-empty
                        // getPayinfo value goes to showOrderNumber, and an empty one leads to no
                        // view call.
                        case "1006":
                            if (payInfoResult.getBody().isNoPwdPay()) {
                                queryPayStatus2();
                            } else if (!TextUtils.isEmpty(payInfoResult.getBody().getPayinfo())) {
                                view.showOrderNumber(payInfoResult.getBody().getPayinfo());
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Runs after the switch whatever the header result, so the main indicator is
                // cleared even when no payment step starts.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The request is bracketed by setSelfPayLoading: true on subscribe, false on
                // completion or error.
                view.setSelfPayLoading(false);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setSelfPayLoading(false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                view.setSelfPayLoading(true);
            }
        });
    }

    /**
     * 查询自助结算订单关联的图片
     *
     * @param orderNo 申请编号
     */
    public void getSelfOrderCertific2(int orderNo) {
        // 查询自助结算订单关联的图片列表
        HttpUtils.getInstance().getSelfOrderCertific(model, view, orderNo, new HeaderResultSubscriber<GetSelfOrderCertificResponse>(errorHandler) {
            @Override
            public void onNext(GetSelfOrderCertificResponse getSelfOrderCertificResponse) {
                if (!handleHeader(getSelfOrderCertificResponse.getHeader())) {
                    return;
                }
                // Passes getUrlList straight to showImages once the header is accepted; orderNo is
                // forwarded to getSelfOrderCertific unchanged.
                view.showImages(getSelfOrderCertificResponse.getBody().getUrlList());
            }
        });
    }
}
