/*
 * Implements ReturnCarContract.Model with four server calls: check the return condition, return
 * the car, read the order status and send a vehicle control request. Each call obtains ApiService
 * from mRepositoryManager and returns that service method's Observable as is. Gson and Application
 * are set by field injection after construction, and onDestroy clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class ReturnCarModel extends a_2 implements ReturnCarContract.Model {
    /**
     * Package-private so ReturnCarModel_MembersInjector can assign it. It is null inside the
     * constructor, set once injection follows construction, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, and it is handed to the
     * superclass, which exposes it as mRepositoryManager.
     */
    @Inject
    public ReturnCarModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckReturnCarConditionRespose> checkReturnCarCondition(RequestHead requestHead) {
        // No mapping, threading or error handling is added here; the caller subscribes to the
        // Observable and handles its errors.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkReturnCarCondition(requestHead);
    }

    @Override
    public Observable<ReturnCarResponse> returnCar(RequestHead requestHead) {
        // The contract's returnCar forwards to the service's lowercase returncar method with the
        // same request head.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).returncar(requestHead);
    }

    @Override
    public Observable<GetOrderStatusRespose> getOrderStatus(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderStatus(requestHead);
    }

    @Override
    public Observable<BaseResponse> vehiclecontrol(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).vehiclecontrol(requestHead);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected references are dropped so this model no
        // longer holds them once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
