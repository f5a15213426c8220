/*
 * Backs the ThirdPartyBindContract screen with calls to bind or unbind third-party info, get Ali
 * auth info, read third-party account info and submit personal info. Each method gets an
 * ApiService from mRepositoryManager on every call and passes the RequestHead through unchanged.
 * The class keeps no fields of its own, so the calls do not depend on each other or on call order.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class BindThirdInfoModel extends com.jess.arms.f.a_2 implements ThirdPartyBindContract.Model {

    @Inject
    public BindThirdInfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindOrUnBindThirdInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindOrUnBindThirdInfo(requestHead);
    }

    @Override
    public Observable<AliAuthInfoResponse> getAliAuthInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAliAuthInfo(requestHead);
    }

    @Override
    public Observable getThirdAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getThirdAccountInfo(requestHead);
    }

    @Override
    public Observable<BaseResponse> submitpersonalinfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitpersonalinfo(requestHead);
    }
}
