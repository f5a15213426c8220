/*
 * Implements ChangePhoneContract.Model through three requests: changePhoneNum,
 * verifyImageCodeGetCheckCode and verifyCode. Each one gets ApiService from the inherited
 * mRepositoryManager and returns that endpoint's Observable of CheckCodeResponse for the given
 * RequestHead. The injected Gson and Application are held only until onDestroy clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class ChangePhoneModel extends com.jess.arms.f.a_2 implements ChangePhoneContract.Model {

    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public ChangePhoneModel(f_2 repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CheckCodeResponse> changePhoneNum(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changePhoneNum(head);
    }

    @Override
    public Observable<CheckCodeResponse> verifyImageCodeGetCheckCode(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyImageCodeGetCheckCode(head);
    }

    @Override
    public Observable<CheckCodeResponse> verifyCode(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyCode(head);
    }
}
