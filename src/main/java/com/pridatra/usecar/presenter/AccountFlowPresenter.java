/*
 * Loads one page of account flow entries through HttpUtils and passes the outcome to the view. The
 * constructor hands model and view to BasePresenter and keeps the error handler, the c_2 instance
 * and the Application in fields. formatTimeRange starts the request with an anonymous
 * HeaderResultSubscriber whose callbacks drive the view. onSubscribe may show loading. onNext
 * shows the list or a request failure, and onError reports a network error. Every path that ends
 * the request hides loading.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;


@a_2
public class AccountFlowPresenter extends BasePresenter<com.pridatra.usecar.contract.AccountFlowContract.Model, com.pridatra.usecar.contract.AccountFlowContract.View2> {
    private final Application mApplication;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    private c_2 mAppManager;

    @Inject
    public AccountFlowPresenter(com.pridatra.usecar.contract.AccountFlowContract.Model model, com.pridatra.usecar.contract.AccountFlowContract.View2 rootView,
                                me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
    }

    /**
     * type is passed on to the request and also decides the spinner: only type 1 shows loading on
     * subscribe, yet hideLoading runs on every outcome for any type; page goes to the request
     * unchanged.
     */
    public void formatTimeRange(final int type, int page) {
        HttpUtils.getInstance().storeaccountflow(model, view, type, page, new HeaderResultSubscriber<AccountFlowResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull AccountFlowResponse accountFlowResponse) {
                // handleHeader decides success from the response header; on success the body's
                // list goes to showFlowList as is, with no check for null or an empty list.
                if (handleHeader(accountFlowResponse.getHeader())) {
                    List<AccountFlowResponse.BodyBean.ListBean> listBeans = accountFlowResponse.getBody().getList();
                    view.showFlowList(listBeans);
                    // hideLoading is called after the list is shown.
                    view.hideLoading();
                } else {
                    view.hideLoading();
                    view.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // The base subscriber's error handling runs first, then loading is hidden and the
                // view shows the network error.
                super.onError(t);
                view.hideLoading();
                view.showNetworkError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (type == 1) {
                    view.showLoading();
                }
            }
        });

    }
}
