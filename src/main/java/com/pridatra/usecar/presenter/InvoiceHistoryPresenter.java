/*
 * Fetches the invoice history for a given id and hands the whole response to the view. Loading
 * appears on subscribe and is hidden in every onNext before the header check, so both the result
 * path and the data-error path end with loading hidden. Transport failures go to the base
 * subscriber and then to the network-error state. The error handler, application and c_2 value are
 * field-injected after construction and cleared in onDestroy.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryContract.Model, InvoiceHistoryContract.View2>{

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public InvoiceHistoryPresenter(InvoiceHistoryContract.Model model, InvoiceHistoryContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are released only after the base teardown has run.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void loadInvoiceHistory(int temperId) {
        // temperId is passed unchanged to the request; the presenter keeps no state between calls.
        HttpUtils.getInstance().getInvoiceHistory(model, view, temperId , new HeaderResultSubscriber<InvoiceHistoryResponse>(errorHandler) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }

            @Override
            public void onNext(@NonNull InvoiceHistoryResponse bodyCardBeans) {
                view.hideLoading();
                if (handleHeader(bodyCardBeans.getHeader())) {
                    view.showInvoiceHistory(bodyCardBeans);
                } else {
                    view.showDataError();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showNetworkError();
            }
        });
    }
}
