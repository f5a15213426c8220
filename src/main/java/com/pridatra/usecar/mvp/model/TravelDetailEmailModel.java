/*
 * Serves TicketResendContract.Model by passing a RequestHead to ApiService.resend and returning
 * that Observable as is, with no retry, threading or error handling added here. Dagger constructs
 * it and then sets mGson and mApplication; onDestroy clears both after the superclass cleanup.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TravelDetailEmailModel extends com.jess.arms.f.a_2 implements TicketResendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TravelDetailEmailModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TicketResendResponse> resend(RequestHead requestHead) {
        // A new service lookup is made on each resend call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).resend(requestHead);
    }
}
