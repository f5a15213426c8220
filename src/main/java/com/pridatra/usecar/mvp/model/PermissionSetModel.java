/*
 * Serves the position-search contract with two ApiService calls, allowSearchPositionSwitch and
 * getPositionPermissionState, each forwarding the RequestHead through the inherited
 * mRepositoryManager. Unlike the field-injected models beside it, this class takes Gson and
 * Application through its constructor and keeps them in private fields, which onDestroy nulls
 * after the base teardown.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.PermissionSetStateResponse;
import com.pridatra.usecar.mvp.model.entity.SearchPositionSwitchResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 权限设置模型
 */
@a_2
public class PermissionSetModel extends com.jess.arms.f.a_2 implements PositionSearchContract.Model
{
    private Gson mGson;
    private Application mApplication;

    /**
     * Gson and Application are stored before the constructor returns, so unlike with field
     * injection they are set from the start. A null argument is not checked and is kept as is.
     */
    @Inject
    public PermissionSetModel(f_2 repositoryManager, Gson gson, Application application)
    {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SearchPositionSwitchResponse> allowSearchPositionSwitch(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).allowSearchPositionSwitch(requestHead);
    }

    @Override
    public Observable<PermissionSetStateResponse> getPositionPermissionState(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPositionPermissionState(requestHead);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // 释放资源
        this.mGson = null;
        this.mApplication = null;
    }
}
