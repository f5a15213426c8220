/*
 * Supplies SelfPayContract's data layer. Each of its five methods gets ApiService through the
 * inherited mRepositoryManager and returns that service's Observable for the given RequestHead
 * unchanged. Nothing is mapped, cached or scheduled here, so threading, retries and error handling
 * belong to whoever subscribes.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.GetSelfOrderCertificResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class PayselfModel extends a_2 implements SelfPayContract.Model {

    /**
     * The injected object goes only to the base constructor. This class keeps no field of its own
     * and reaches it later as mRepositoryManager.
     */
    @Inject
    public PayselfModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetSelfpayResponse> getSelfPayOrder(RequestHead rh) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSelfPayOrder(rh);
    }

    @Override
    public Observable<GetSelfOrderCertificResponse> getSelfOrderCertific(RequestHead rh) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSelfOrderCertific(rh);
    }

    @Override
    public Observable<PayInfoResult> getPayinfo(RequestHead rh) {
        // ApiService names this call getpayinfo, with a lower-case p, unlike this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getpayinfo(rh);
    }

    @Override
    public Observable<PayWayList> getPayWayList(RequestHead rh) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayWayList(rh);
    }

    @Override
    public Observable<PayInfoResult> queryPayStatus(RequestHead rh) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayStatus(rh);
    }
}
