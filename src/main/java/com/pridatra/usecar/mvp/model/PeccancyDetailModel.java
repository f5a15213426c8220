/*
 * Fetches one infringement's detail by passing the RequestHead to ApiService.getInfringeDetail
 * through the inherited mRepositoryManager and returns its Observable as is. The Gson and
 * Application fields arrive by field injection after construction. onDestroy sets them to null
 * once the base teardown has run.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDetail;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 违章详情模型
 */
@a_2
public class PeccancyDetailModel extends com.jess.arms.f.a_2 implements InfringeDetailContract.Model
{
    /**
     * Non-private so the injector in this package can write it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PeccancyDetailModel(f_2 repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<InfringeDetail> getInfringeDetail(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInfringeDetail(requestHead);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
