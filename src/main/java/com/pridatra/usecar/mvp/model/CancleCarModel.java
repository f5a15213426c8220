/*
 * Backs the CancelOrderContract screen with two remote calls, one that cancels an order and one
 * that lists cancel reasons. Both go through an ApiService obtained from mRepositoryManager on
 * every call. Gson and Application are set after construction by CancleCarModel_MembersInjector
 * and set back to null in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class CancleCarModel extends com.jess.arms.f.a_2 implements CancelOrderContract.Model{
    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CancleCarModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CancleOrderResponse> cancleOrder(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelorder(requestHead);
    }

    @Override
    public Observable<CancelResultResponse> getCancelReasons(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCancelReasons(requestHead);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are dropped, so any later use of
        // mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
