/*
 * Loads one invoice's detail and the invoice switch flag through HttpUtils, and routes each
 * outcome to the View2 screen. Both requests follow the same pattern. onSubscribe shows the
 * loading state. onNext hides it and calls handleHeader on the response header to choose between
 * the data callback and showFailed. onError hands the throwable to the base subscriber and then
 * calls showError. onDestroy clears the injected fields, so a load started after it builds its
 * subscriber with a null errorHandler.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class InvoicePresenter2 extends BasePresenter<InvoiceDetailContract.Model, InvoiceDetailContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public InvoicePresenter2(InvoiceDetailContract.Model model, InvoiceDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadInvoiceDetail(int id) {
        // The int id is turned into text by concatenation, so 42 is sent as "42". getInvoiceDetail
        // receives the id as a String.
        HttpUtils.getInstance().getInvoiceDetail(mModel, view, "" + id,
                new HeaderResultSubscriber<InvoiceDetailResponse>(errorHandler) {

                    @Override
                    public void onNext(@NonNull InvoiceDetailResponse invoiceDetailResponse) {
                        view.hideLoading();
                        // Success is judged from the header alone. When handleHeader returns
                        // false, the screen gets the generic failure callback and never sees the
                        // detail body.
                        if (handleHeader(invoiceDetailResponse.getHeader())) {
                            view.showInvoiceDetail(invoiceDetailResponse);
                        } else {
                            view.showFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first so the base subscriber's handling with
                        // errorHandler still happens before the view switches to its error state.
                        super.onError(t);
                        view.showError();

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading is shown only after the base subscriber has registered the
                        // disposable, so it appears once the request is actually subscribed.
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });

    }

    public void loadInvoiceSwitch() {
        HttpUtils.getInstance().getInvoiceSwitch(mModel, view,
                new HeaderResultSubscriber<InvoiceSwitch>(errorHandler) {

                    @Override
                    public void onNext(@NonNull InvoiceSwitch invoiceSwitch) {
                        view.hideLoading();
                        if (handleHeader(invoiceSwitch.getHeader())) {
                            // Only the body's isOpen value is passed on, to showInvoiceError. The
                            // rest of the switch body is not used.
                            view.showInvoiceError(invoiceSwitch.getBody().getIsOpen());
                        } else {
                            view.showFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.showError();

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after super.onDestroy so the presenter stops holding them
        // once the screen is torn down.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
