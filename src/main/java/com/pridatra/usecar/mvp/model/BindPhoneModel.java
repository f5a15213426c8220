/*
 * Backs the LoginContract screen with five remote calls: login, binding a phone to third-party
 * info, two ways of requesting a check code, and reading third-party account info. Each method
 * gets an ApiService from mRepositoryManager through obtainRetrofitService on every call and
 * returns the service's Observable unchanged. Gson and Application are field-injected by
 * BindPhoneModel_MembersInjector after construction and cleared in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class BindPhoneModel extends com.jess.arms.f.a_2 implements LoginContract.Model {

    /**
     * Package-private so the generated injector in this package can write it; a private field
     * would not compile against that injector.
     */
    @Inject
    com.google.gson.Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRespose> login(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(requestHead);
    }

    @Override
    public Observable<LoginRespose> bindPhoneAndThirdInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindPhoneAndThirdInfo(requestHead);
    }

    @Override
    public Observable<CheckCodeResponse> getVoiceCheckCode(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVoiceCheckCode(requestHead);
    }

    @Override
    public Observable<CheckCodeResponse> verifyImageCodeGetCheckCode(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyImageCodeGetCheckCode(requestHead);
    }

    @Override
    public Observable<ThirdAccountInfoResponse> getThirdAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getThirdAccountInfo(requestHead);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are nulled; after this, mGson and
        // mApplication stay null unless the model is injected again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
