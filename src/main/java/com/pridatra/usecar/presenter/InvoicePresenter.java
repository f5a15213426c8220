/*
 * Drives invoice requests. Three request methods each pass the model and view to an HttpUtils
 * call, along with an anonymous HeaderResultSubscriber that maps the response onto the view. In
 * all three, onSubscribe shows loading and onError reports a network error. onNext hides loading,
 * then shows either the result or a request failure depending on handleHeader. The error handler,
 * Application and c_2 instance arrive by field injection after construction and are cleared in
 * onDestroy. Any request started after that hands its subscriber a null error handler.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;
import com.pridatra.usecar.contract.InvoiceOpenContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


/**
 * 打开发票
 */
@a_2
public class InvoicePresenter extends BasePresenter<InvoiceOpenContract.Model, InvoiceOpenContract.View2> {

    /**
     * Field-injected rather than constructor-injected, so it is null while the constructor runs
     * and only set once the members injector has processed the instance.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    c_2 mAppManager;

    @Inject
    public InvoicePresenter(InvoiceOpenContract.Model model, InvoiceOpenContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Forwards every invoice string and the extra Bundle unchanged to HttpUtils.openInvoice;
     * nothing is validated here, so empty or null values reach the request as given.
     */
    public void openInvoice(String orderId, String tradeId, String email, String address, String payType, String total, String type, String mobile, Bundle extra) {
        HttpUtils.getInstance().openInvoice(mModel, mRootView, orderId, tradeId, email, address, payType, total, type, mobile, extra,  new HeaderResultSubscriber<OpenInvoiceResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull OpenInvoiceResponse response) {
                // Loading is hidden before handleHeader is consulted, so it goes away on both the
                // success and the failure branch.
                mRootView.hideLoading();
                if (handleHeader(response.getHeader())) {
                    mRootView.showOpenInvoiceResult(response);
                } else {
                    mRootView.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRootView.showLoading();
            }
        });
    }

    /**
     * 开具发票（旧接口）
     */
    public void openInvoiceLegacy(String email, String address, String payType, String total, String type, String mobile) {
        // Same subscriber flow as openInvoice, but it calls openInvoiceOld, which takes no order
        // id, trade id or Bundle.
        HttpUtils.getInstance().openInvoiceOld(mModel, mRootView, email, address, payType, total, type, mobile,  new HeaderResultSubscriber<OpenInvoiceResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull OpenInvoiceResponse response) {
                mRootView.hideLoading();
                if (handleHeader(response.getHeader())) {
                    mRootView.showOpenInvoiceResult(response);
                } else {
                    mRootView.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRootView.showLoading();
            }
        });
    }

    /**
     * Calls getLastInvoiceInfo with only the model and view. When handleHeader accepts the header,
     * the whole response goes to showLastInvoiceInfo.
     */
    public void loadLastInvoiceInfo() {
        HttpUtils.getInstance().getLastInvoiceInfo(mModel, mRootView, new HeaderResultSubscriber<LastInvoiceInfoResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull LastInvoiceInfoResponse response) {
                mRootView.hideLoading();
                if (handleHeader(response.getHeader())) {
                    mRootView.showLastInvoiceInfo(response);
                } else {
                    mRootView.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRootView.showLoading();
            }
        });
    }

}
