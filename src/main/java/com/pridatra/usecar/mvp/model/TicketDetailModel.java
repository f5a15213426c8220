/*
 * Implements InvoiceDetailContract with two ApiService pass-throughs. getInvoiceDetail and
 * getInvoiceSwitch each look up the service via the inherited mRepositoryManager and return its
 * Observable unchanged. The two calls are independent, so a caller may subscribe to either or both
 * in any order. Gson and Application are field-injected after construction and cleared in
 * onDestroy, and neither method uses them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TicketDetailModel extends com.jess.arms.f.a_2 implements InvoiceDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TicketDetailModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InvoiceDetailResponse> getInvoiceDetail(RequestHead requestHead) {
        // the repository manager hands out the ApiService instance
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInvoiceDetail(requestHead);
    }

    @Override
    public Observable<InvoiceSwitch> getInvoiceSwitch(RequestHead requestHead) {

        // Same RequestHead flow as getInvoiceDetail; only the endpoint and response type differ.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInvoiceSwitch(requestHead);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
