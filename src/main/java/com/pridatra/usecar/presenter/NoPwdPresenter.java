/*
 * Handles password-free payment. payNoPwd submits a payment for an order, and loadNoPwdList
 * fetches the list data. Both go through HttpUtils with an anonymous HeaderResultSubscriber built
 * on the field-injected error handler. The subscribers turn responses into view calls, and
 * onDestroy clears the injected fields after the base teardown.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDPay;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class NoPwdPresenter extends BasePresenter<com.pridatra.usecar.contract.NoPwdPayContract.Model, com.pridatra.usecar.contract.NoPwdPayContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    c_2 mAppManager;

    @Inject
    public NoPwdPresenter(com.pridatra.usecar.contract.NoPwdPayContract.Model model, com.pridatra.usecar.contract.NoPwdPayContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * orderId, paytype and traceId go to noPWDPay unchanged. Only onNext touches the view: it
     * hides loading, and shows the result only when handleHeader accepts the header. onSubscribe
     * and onError just delegate to the base subscriber.
     */
    public void payNoPwd(String orderId, String paytype, String traceId) {
        HttpUtils.getInstance().noPWDPay(model, view, orderId, paytype, traceId, new HeaderResultSubscriber<NoPWDPay>(mErrorHandler) {
            @Override
            public void onNext(@NonNull NoPWDPay noPWDPay) {
                view.hideLoading();
                if (handleHeader(noPWDPay.getHeader())) {
                    view.showNoPwdPayResult(noPWDPay);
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
     * Shows loading on subscribe. onNext then hides it and shows either the list or a request
     * failure depending on handleHeader, and onError shows a network error.
     */
    public void loadNoPwdList() {
        HttpUtils.getInstance().getNoPWDList(model, view, new HeaderResultSubscriber<NoPWDList>(mErrorHandler) {
            @Override
            public void onNext(@NonNull NoPWDList noPWDListDTO) {
                view.hideLoading();
                if (handleHeader(noPWDListDTO.getHeader())) {
                    view.showNoPwdList(noPWDListDTO);
                } else {
                    view.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    /**
     * Runs the base teardown first, then nulls the three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
