/*
 * Fetches energy ranking data for EnergyRankingContract by passing a RequestHead to
 * ApiService.getRankResponse and returning that Observable as it is. Gson and Application come in
 * through the constructor and are cleared in onDestroy after the superclass cleanup.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.RankResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class EnergyRankingModel extends com.jess.arms.f.a_2 implements EnergyRankingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnergyRankingModel(f_2 repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<RankResponse> getEnergyRanking(RequestHead head) {
        // The contract method and the service method have different names, so when renaming either
        // one, search under both names.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRankResponse(head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
