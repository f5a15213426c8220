/*
 * Backs RechargeContract with three forwarded calls: getPayWayList, getPledgeMoneyPayinfo and
 * toRechargeBalance. Each gets ApiService from mRepositoryManager and returns the service's
 * Observable untouched.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;

@a_2
public class RemineMoneyPayModel extends com.jess.arms.f.a_2 implements RechargeContract.Model {


    /**
     * Only the repository object is needed. No fields are field-injected here, so the factory's
     * members injector has nothing declared in this class to set.
     */
    @Inject
    public RemineMoneyPayModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayWayList> getPayWayList(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayWayList(requestHead);
    }


    @Override
    public Observable<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead requestHead) {
        // Calls the same ApiService method as PledgeMoneyModel.getPledgeMoneyPayinfo; the only
        // input is the RequestHead the caller builds.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPledgeMoneyPayinfo(requestHead);
    }

    @Override
    public Observable<ToRechargeBalanceReponse> toRechargeBalance(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).toRechargeBalance(requestHead);
    }
}
