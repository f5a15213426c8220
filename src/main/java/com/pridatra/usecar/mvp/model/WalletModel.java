/*
 * Handles wallet data requests for AccountsContract. Each query method gets ApiService from the
 * inherited mRepositoryManager.obtainRetrofitService and returns that service's Observable for the
 * given request head unchanged. Gson and Application are set by field injection after construction
 * and cleared in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class WalletModel extends com.jess.arms.f.a_2 implements AccountsContract.Model {
    /**
     * These fields are still null inside the constructor and are set only when the members
     * injector runs on the new object.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WalletModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the injected references are dropped, so any
        // read of mGson or mApplication after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取可用的账户
     *
     * @param head 请求头
     */
    @Override
    public Observable<AccountsResponse> querymyaccount(RequestHead head) {
        // Nothing is cached: every call fetches the service again and returns a new Observable,
        // passing head through as is.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .querymyaccount(head);
    }

    /**
     * 获取免密协议列表
     *
     * @param head 请求头
     */
    @Override
    public Observable<NoPWDList> getNoPWDList(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNoPWDList(head);
    }

    /**
     * 获取自付订单
     *
     * @param head 请求头
     */
    @Override
    public Observable<GetSelfpayResponse> getSelfPayOrder(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSelfPayOrder(head);
    }
}
