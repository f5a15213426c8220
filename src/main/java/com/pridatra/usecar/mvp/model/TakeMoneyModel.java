/*
 * Implements DepositRefundContract by delegating two calls to ApiService. cancelDepositRefund
 * yields a raw BaseData, and getDepositRefundStatus yields BaseData wrapping a
 * TakeMoneyProgressBean. Both look up the service from the inherited mRepositoryManager on each
 * call and return its Observable without adding threading or error handling.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.DepositRefundContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;

@a_2
public class TakeMoneyModel extends com.jess.arms.f.a_2 implements DepositRefundContract.Model {

    @Inject
    public TakeMoneyModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData> cancelDepositRefund(@Body RequestHead requestHead) {
        // the repository manager hands out the ApiService instance
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelDepositRefund(requestHead);
    }

    @Override
    public Observable<BaseData<TakeMoneyProgressBean>> getDepositRefundStatus(@Body RequestHead requestHead) {
        // Only the generic type differs from cancelDepositRefund: the TakeMoneyProgressBean
        // reaches the subscriber inside the BaseData.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepositRefundStatus(requestHead);

    }
}
