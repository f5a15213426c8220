/*
 * Asks the server to resend a ticket for a contract number and reports the outcome to the view.
 * The model and view come through the constructor, while errorHandler, application and appManager
 * are field-injected after construction. resendTicket therefore relies on that injection having
 * completed, and onDestroy clears the injected fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class TicketResendPresenter extends BasePresenter<TicketResendContract.Model, TicketResendContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public TicketResendPresenter(TicketResendContract.Model model, TicketResendContract.View2 view) {
        super(model, view);
    }

    public void resendTicket(String contractNo, String isInsurance) {
        // Loading is shown on subscribe and hidden on any reply or transport error. A good header
        // hands the whole response to showResendResult, and a bad one calls showFailure.
        HttpUtils.getInstance().resend(model, view, contractNo, isInsurance, new HeaderResultSubscriber<TicketResendResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull TicketResendResponse response) {
                view.hideLoading();
                if (handleHeader(response.getHeader())) {
                    view.showResendResult(response);
                } else {
                    view.showFailure();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.hideLoading();
                view.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, errorHandler is null, so a later resendTicket would build its subscriber
        // with null.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
