/*
 * Backs the infringement-upload contract with two ApiService calls, uploadInfringeCertificate and
 * getQiniuToken, which both return the service's Observable unchanged. Its Gson and Application
 * fields are field-injected after construction and cleared by onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 上传证明模型
 */
@a_2
public class PeccancyUploadProofModel extends com.jess.arms.f.a_2 implements InfringeUploadContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PeccancyUploadProofModel(f_2 repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> uploadInfringeCertificate(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadInfringeCertificate(requestHead);
    }

    /**
     * Nothing here ties this call to uploadInfringeCertificate, so any order between the two is
     * left to the caller.
     */
    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead)
    {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(requestHead);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
