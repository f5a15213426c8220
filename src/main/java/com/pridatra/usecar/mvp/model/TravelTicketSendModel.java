/*
 * Serves InvoiceOpenContract.Model with three calls, each of which passes a RequestHead to the
 * matching ApiService method and returns the Observable unchanged. Dagger constructs the model and
 * then sets mGson and mApplication; onDestroy runs the superclass cleanup and then clears both.
 * Subscribing, threading and error handling are all left to the caller.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TravelTicketSendModel extends com.jess.arms.f.a_2 implements InvoiceOpenContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TravelTicketSendModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LastInvoiceInfoResponse> getLastInvoiceInfo(RequestHead requestHead) {
       // The service is looked up from mRepositoryManager again on each call, as in the two
       // methods below.
       return mRepositoryManager.obtainRetrofitService(ApiService.class).getLastInvoiceInfo(requestHead);
    }

    @Override
    public Observable<OpenInvoiceResponse> openInvoice(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openInvoice(requestHead);
    }

    /**
     * Takes the same RequestHead and returns the same response type as openInvoice, but calls
     * ApiService.openInvoiceOld; the caller decides which of the two runs, since nothing here
     * chooses between them.
     */
    @Override
    public Observable<OpenInvoiceResponse> openInvoiceOld(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openInvoiceOld(requestHead);
    }
}
