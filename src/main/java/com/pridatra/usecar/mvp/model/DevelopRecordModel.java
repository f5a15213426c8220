/*
 * Fetches energy log data for EnergyLogContract by passing a RequestHead to
 * ApiService.getEnergyLog and returning that Observable unchanged. Nothing here subscribes,
 * schedules threads or handles errors. Gson and Application are kept from construction and
 * released in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class DevelopRecordModel extends com.jess.arms.f.a_2 implements EnergyLogContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DevelopRecordModel(f_2 repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<DevelopRecordResponse> getEnergyLog(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEnergyLog(head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass cleanup so that a destroyed model no longer holds the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
