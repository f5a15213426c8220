/*
 * Backs the BankCardContract screen with two remote calls, one that submits a bank card and one
 * that reads bank card info. Both go through an ApiService obtained from mRepositoryManager. After
 * construction, Dagger sets the Gson and Application fields through BankInfoModel_MembersInjector,
 * and onDestroy clears them again.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class BankInfoModel extends com.jess.arms.f.a_2 implements BankCardContract.Model {
    /**
     * The field is package-private rather than private so the members injector in this package can
     * assign it directly; making it private would break that assignment.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankInfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> submitBankCard(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyRefundToBankCard(requestHead);
    }

    @Override
    public Observable<BankCardInfosResponse> getBankCardInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankCardInfo(requestHead);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both injected references are set to null, so any
        // use of mGson or mApplication after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
