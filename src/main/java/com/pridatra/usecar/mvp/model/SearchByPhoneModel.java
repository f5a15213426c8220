/*
 * Implements FriendContract.Model with two server calls, getOneFriend and addRelationship. Each
 * obtains ApiService from mRepositoryManager and returns that method's Observable unchanged.
 * Unlike the field-injected models, Gson and Application arrive through the constructor into
 * private fields, and onDestroy clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class SearchByPhoneModel extends com.jess.arms.f.a_2 implements FriendContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies arrive together, so both fields are set before any method can run.
     * The repository manager goes to the superclass.
     */
    @Inject
    public SearchByPhoneModel(f_2 repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }


    @Override
    public Observable<AddFriendByPhoneResponse> getOneFriend(RequestHead requestHead) {

        // The request head is passed through untouched; the caller subscribes and handles errors.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOneFriend(requestHead);
    }

    @Override
    public Observable<BaseResponse> addRelationship(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addRelationship(requestHead);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after that, both private references are null and nothing here
        // reads them again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
