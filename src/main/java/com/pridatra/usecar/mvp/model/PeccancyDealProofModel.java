package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 处理证明模型
 */
@ActivityScope
public class PeccancyDealProofModel extends BaseModel implements InfringeCertificateContract.Model
{
    /**
     * Field-injected after construction, so both fields are null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PeccancyDealProofModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<InfringeDealProofBean> getInfringeCertificate(RequestHead requestHead)
    {
        // Passes the request head straight to ApiService and returns its Observable unchanged.
        return mRepositoryManager.a(ApiService.class).getInfringeCertificate(requestHead);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the model no longer holds Gson or the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
