/*
 * Backs password-free payment settings for NoPwdPayContract.Model. getNoPWDList and noPWDPay
 * forward the caller's RequestHead to ApiService endpoints obtained from mRepositoryManager.
 * Unlike the constructor argument, Gson and Application arrive through field injection by
 * PaymentSetModel_MembersInjector. That injection happens after construction, and onDestroy clears
 * the two fields again.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDPay;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 免密支付model
 */
@a_2
public class PaymentSetModel extends com.jess.arms.f.a_2 implements NoPwdPayContract.Model {
    /**
     * Package-private so that PaymentSetModel_MembersInjector, in the same package, can assign it
     * directly. It is still null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaymentSetModel(f_2 repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<NoPWDList> getNoPWDList(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNoPWDList(requestHead);
    }

    @Override
    public Observable<NoPWDPay> noPWDPay(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).noPWDPay(requestHead);
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
