/*
 * Fetches an infringement certificate by forwarding the RequestHead to
 * ApiService.getInfringeCertificate through the inherited mRepositoryManager. mGson and
 * mApplication are filled by field injection after the constructor returns. onDestroy clears them
 * after the base teardown.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 处理证明模型
 */
@a_2
public class PeccancyDealProofModel extends com.jess.arms.f.a_2 implements InfringeCertificateContract.Model
{
    /**
     * Package-private and non-final so the members injector in this package can assign it once
     * construction is done. It is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PeccancyDealProofModel(f_2 repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<InfringeDealProofBean> getInfringeCertificate(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInfringeCertificate(requestHead);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
