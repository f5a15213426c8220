/*
 * Supplies deposit transaction details for DepositTransDetailContract by passing the request
 * header to the ApiService it gets from mRepositoryManager. A Gson and an Application are set by
 * field injection after the constructor runs, and onDestroy clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class PledgeDetailModel extends com.jess.arms.f.a_2 implements DepositTransDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PledgeDetailModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DepositTransDetailResponse> getDepositTransDetail(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepositTransDetail(requestHead);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both injected references so a destroyed model no longer holds the Application;
        // getDepositTransDetail reads neither field.
        mGson = null;
        mApplication = null;
    }
}
