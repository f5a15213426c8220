/*
 * Serves DepositRefundContract2 by forwarding eight ApiService calls: querydeposit, getPayWayList,
 * getPledgeMoneyPayinfo, authorized, applyrefund, cancelDepositRefund, getDepositRefundProcess and
 * getDepositStatus. Each method gets ApiService from mRepositoryManager, passes the RequestHead on
 * unchanged and returns the service's Observable with no operators added. Threading, error
 * handling and subscription are therefore left to the caller.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AuthorizedResponse;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.DepositStateBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;

/**
 * 押金退款
 */
@b_2
public class PledgeMoneyModel extends a_2 implements DepositRefundContract2.Model {

    /**
     * The only dependency is the object passed as repositoryManager, which is handed to the
     * superclass. The methods below read mRepositoryManager, which this class does not declare and
     * so inherits.
     */
    @Inject
    public PledgeMoneyModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<DepositBean>> querydeposit(@Body RequestHead requestHead) {
        // The service is obtained again on every call instead of being kept in a field; whether
        // the same instance comes back each time is up to mRepositoryManager.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querydeposit(requestHead);
    }

    @Override
    public Observable<PayWayList> getPayWayList(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayWayList(requestHead);
    }

    @Override
    public Observable<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead requestHead) {
        // getPayWayList and getPledgeMoneyPayinfo call the same ApiService methods that
        // RemineMoneyPayModel uses, so a change to their signatures affects both models.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPledgeMoneyPayinfo(requestHead);
    }

    @Override
    public Observable<AuthorizedResponse> authorized(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).authorized(requestHead);
    }
    @Override
    public Observable<BaseData> applyrefund(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyrefund(requestHead);
    }


    @Override
    public Observable<BaseData> cancelDepositRefund(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelDepositRefund(requestHead);
    }

    @Override
    public Observable<DepositRefundResponse> getDepositRefundProcess(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepositRefundProcess(requestHead);
    }


    @Override
    public Observable<BaseData<DepositStateBean>> getDepositStatus(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepositStatus(requestHead);
    }
}
