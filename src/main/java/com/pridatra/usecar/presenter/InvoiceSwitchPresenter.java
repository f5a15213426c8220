/*
 * Asks the server whether invoicing is switched on and hands the result to the view.
 * loadInvoiceSwitchMenu is the only request. Its HeaderResultSubscriber shows loading on
 * subscribe, and handleHeader then decides between passing on the open flag and reporting a failed
 * request.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class InvoiceSwitchPresenter extends BasePresenter<InvoiceSwitchContract.Model, InvoiceSwitchContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;

    @Inject
    public InvoiceSwitchPresenter(InvoiceSwitchContract.Model model, InvoiceSwitchContract.View2 view) {
        super(model, view);
    }

    public  void loadInvoiceSwitchMenu(){
        HttpUtils.getInstance().getInvoiceSwitchMenu(model, view, new HeaderResultSubscriber<InvoiceSwitch>(errorHandler) {
            @Override
            public void onNext(@NonNull InvoiceSwitch invoiceSwitch) {
                view.hideLoading();
                // The body's isOpen value reaches showInvoiceSwitchError only when the header
                // passes. Otherwise showRequestFailed runs and the body is not read.
                if (handleHeader(invoiceSwitch.getHeader())) {
                    view.showInvoiceSwitchError(invoiceSwitch.getBody().getIsOpen());
                } else {
                    view.showRequestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // super.onError lets the shared error handler process the throwable before the
                // view shows its error state.
                super.onError(t);
                view.showError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    /**
     * Clears the injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
