/*
 * Wraps three ApiService calls for StationListenContract: starting a listen, cancelling it, and
 * generating an order. Each method looks up the service through the inherited mRepositoryManager
 * and returns its Observable unchanged. No request runs until a caller subscribes, and threading,
 * errors and response handling are all left to the subscriber.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.StationListenContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class StationDetailsModel extends a_2 implements StationListenContract.Model {

    @Inject
    public StationDetailsModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StartListenResponse> startListen(RequestHead requestHead) {
        // the repository manager hands out the ApiService instance
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startListen(requestHead);
    }

    @Override
    public Observable<CancleListenResponse> cancelListen(RequestHead requestHead) {
        // Same lookup as startListen; the RequestHead reaches the service untouched.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelListen(requestHead);
    }

    @Override
    public Observable<GenerateOrderResponse> generateOrder(RequestHead requestHead) {
        // The service's Observable is returned as is, so a failed request reaches the subscriber
        // as an onError event.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).generateOrder(requestHead);
    }
}
