/*
 * Backs InvoiceTripContract: getInvoiceTrip forwards its RequestHead to ApiService through the
 * inherited mRepositoryManager and returns the resulting Observable as is. Gson and Application
 * arrive by field injection after construction and are released in onDestroy. getInvoiceTrip reads
 * neither field.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TicketDetailListModel extends com.jess.arms.f.a_2 implements InvoiceTripContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TicketDetailListModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InvoiceTripResponse> getInvoiceTrip(RequestHead requestHead) {
        // the repository manager hands out the ApiService instance
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInvoiceTrip(requestHead);

    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then both fields are nulled, so neither can be used after
        // destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
