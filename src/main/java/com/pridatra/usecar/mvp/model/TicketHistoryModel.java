/*
 * Serves InvoiceHistoryContract.Model by passing a RequestHead to ApiService.getInvoiceHistory and
 * returning that Observable unchanged, so subscribing, scheduling and error handling stay with the
 * caller. Dagger runs the constructor and then sets mGson and mApplication; onDestroy runs the
 * superclass cleanup and then clears both.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TicketHistoryModel extends com.jess.arms.f.a_2 implements InvoiceHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TicketHistoryModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<InvoiceHistoryResponse> getInvoiceHistory(RequestHead requestHead) {
        // The service is looked up from mRepositoryManager on every call instead of being kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInvoiceHistory(requestHead);
    }
}
