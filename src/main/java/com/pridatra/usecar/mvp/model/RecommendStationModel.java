/*
 * Fetches recommended station data for RecommendStationContract by forwarding a RequestHead to
 * ApiService, which comes from mRepositoryManager. The Gson and Application fields are set by
 * field injection after the constructor runs and are released in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.MessageBody;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class RecommendStationModel extends com.jess.arms.f.a_2 implements RecommendStationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendStationModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<MessageBody>> getRecommendStation(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecommendStation(requestHead);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields keeps a destroyed model from referencing the Application.
        // getRecommendStation reads neither field.
        this.mGson = null;
        this.mApplication = null;
    }
}
