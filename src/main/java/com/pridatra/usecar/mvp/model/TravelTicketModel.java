/*
 * Serves TripListContract.Model by sending a RequestHead to ApiService.getTripList and returning
 * that Observable untouched, so the caller subscribes and picks threads. Dagger calls the
 * constructor and then sets mGson and mApplication; onDestroy calls the superclass cleanup first
 * and then clears both.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TravelTicketModel extends com.jess.arms.f.a_2 implements TripListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TravelTicketModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<TripListResponse> getTripList(RequestHead requestHead) {
      // The service is looked up from mRepositoryManager on every call.
      return mRepositoryManager.obtainRetrofitService(ApiService.class).getTripList(requestHead);
    }
}
