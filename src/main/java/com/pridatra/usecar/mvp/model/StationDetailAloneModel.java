/*
 * Implements StationDetailContract.Model with one call. getStationDetailByStationId obtains
 * ApiService from mRepositoryManager and returns its getStationDetails Observable unchanged. Gson
 * and Application come through the constructor into private fields and are cleared by onDestroy
 * after the base cleanup.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class StationDetailAloneModel extends com.jess.arms.f.a_2 implements StationDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies are set before any method can run. The repository manager is handed
     * to the superclass, which exposes it as mRepositoryManager.
     */
    @Inject
    public StationDetailAloneModel(f_2 repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<StatonDetailsResponse> getStationDetailByStationId(RequestHead requestHead) {
        // The contract's method name differs from the service's getStationDetails; the request
        // head is passed through as is.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStationDetails(requestHead);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
