/*
 * Backs the nearby-users screen for NearbyContract.Model. addRelationshipNearby and getNearbyUsers
 * each forward the caller's RequestHead to an ApiService endpoint obtained from
 * mRepositoryManager, and return that Observable. Gson and the Application arrive through the
 * constructor, and onDestroy clears both after the superclass teardown.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 附近车友model
 */
@a_2
public class NearbyPepoleModel extends com.jess.arms.f.a_2 implements NearbyContract.Model {
    /**
     * Set once in the constructor and reset to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;


    @Inject
    public NearbyPepoleModel(f_2 repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResponse> addRelationshipNearby(RequestHead requestHead) {
        // The contract method addRelationshipNearby maps onto the endpoint named addRelationship.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addRelationship(requestHead);
    }

    @Override
    public Observable<NearbyResponse> getNearbyUsers(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNearbyUsers(requestHead);
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and only then are the two references dropped. After this
        // call mGson and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
