/*
 * Implements CityContract.Model with one call. getCity obtains ApiService from mRepositoryManager
 * and returns its getCityInfo Observable unchanged for the given request head. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 选择城市 MVP
 */

@a_2
public class SelectCityModel extends com.jess.arms.f.a_2 implements CityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCityModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CityResponse> getCity(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityInfo(requestHead);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
