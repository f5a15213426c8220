/*
 * Implements the refund contract's model: applyrefund forwards the request head to ApiService and
 * returns its Observable. The constructor receives only f_2. Field injection fills mGson and
 * mApplication afterwards, and onDestroy clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class IdentityActivityModel extends com.jess.arms.f.a_2 implements ApplyRefundContract.Model {

    /**
     * Package-private so the members injector in this package can assign it. It is null until
     * injection and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityActivityModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and only then are the injected references dropped.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseData> applyrefund(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyrefund(head);

    }
}
