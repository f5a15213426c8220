/*
 * Reads the invoice switch for InvoiceSwitchContract by passing a RequestHead to
 * ApiService.getInvoiceSwitch. Its Gson and Application arrive as fields after construction, so
 * they are still null while the constructor runs.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class DrawBillActivityModel extends com.jess.arms.f.a_2 implements InvoiceSwitchContract.Model {

    /**
     * Package-private rather than private so that the members injector in the same package can
     * assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DrawBillActivityModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InvoiceSwitch> getInvoiceSwitch(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInvoiceSwitch(head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
