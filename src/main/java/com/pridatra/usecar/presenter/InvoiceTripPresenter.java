/*
 * Fetches the trips that can be invoiced between a start and an end time and drives the view
 * through its loading, result, no-data and error states. formatTimeRange passes both bounds to
 * HttpUtils with a HeaderResultSubscriber tied to the injected errorHandler. onSubscribe shows
 * loading; onNext hides it and then shows either the trips or no data, depending on handleHeader;
 * onError shows the load error. The three @Inject fields are set after construction and nulled in
 * onDestroy.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class InvoiceTripPresenter extends BasePresenter<InvoiceTripContract.Model, InvoiceTripContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler; //处理RxJava的错误管理器
    @Inject
    Application application; // 跟Activity无关的，Application的Context
    @Inject
    c_2 appManager; // 管理所有Activity

    @Inject
    public InvoiceTripPresenter(InvoiceTripContract.Model model, InvoiceTripContract.View2 view) {
        super(model, view);
    }

    /**
     * 获取可开发票的行程数据
     *
     * @param startTime
     * @param endTime
     */
    public void formatTimeRange(int startTime, int endTime) {
        // startTime reaches getInvoiceTrip as a String built by concatenation, while endTime is
        // passed as an int. For example, startTime 5 is sent as "5" and endTime 9 as 9.
        HttpUtils.getInstance().getInvoiceTrip(model, view, startTime + "", endTime, new HeaderResultSubscriber<InvoiceTripResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull InvoiceTripResponse response) {
                // Hiding first means the loading indicator is off in both the showInvoiceTrip and
                // showNoData branches below.
                view.hideLoading();
                if (handleHeader(response.getHeader())) {
                    view.showInvoiceTrip(response);
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showLoadError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Loading appears once the request is subscribed, before any response arrives.
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; subscribers already built keep
        // their own errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
