/*
 * Serves TakeCarContract.Model with four calls, each of which sends a RequestHead to an ApiService
 * method and returns that Observable unchanged. The class declares no fields and does not override
 * onDestroy, and it is annotated b_2 instead of the a_2 used by the sibling models. Ordering
 * between calls, for example taking or cancelling an order, is left to the caller.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.TakeCarResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class WaitFetchModel extends a_2 implements TakeCarContract.Model {

    @Inject
    public WaitFetchModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TakeCarResponse> takeCar(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).takeCar(requestHead);
    }

    @Override
    public Observable<BaseResponse> vehiclecontrol(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).vehiclecontrol(requestHead);
    }

    /**
     * Returns the same response type as cancleOrder below, but calls ApiService.autocloseorder
     * instead.
     */
    @Override
    public Observable<CancleOrderResponse> autocloseorder(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).autocloseorder(requestHead);
    }

    /**
     * The contract method is spelled cancleOrder, but it calls ApiService.cancelorder; renaming
     * either one means updating this mapping.
     */
    @Override
    public Observable<CancleOrderResponse> cancleOrder(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelorder(requestHead);
    }
}
