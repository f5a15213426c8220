/*
 * Provides the payment calls for PayContract.Model. Order calculation, payment info, the pay-way
 * list and mixed payment each forward the caller's RequestHead to one ApiService endpoint. pay
 * picks between two endpoints based on the service name in the request header. queryPayStatus
 * reduces the status reply to a BaseResponse that carries only the header.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.PayContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.CalculateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class carries the b_2 annotation, while the other models here carry a_2.
 */
@b_2
public class PayMoneyModel extends a_2 implements PayContract.Model {

    @Inject
    public PayMoneyModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CalculateOrderResponse> calculateOrder(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).calculateOrder(requestHead);
    }

    @Override
    public Observable<PayInfoResult> getPayInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getpayinfo(requestHead);
    }

    @Override
    public Observable<PayWayList> getPayWayList(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayWayList(requestHead);
    }

    @Override
    public Observable<BaseResponse> mixPayOrder(RequestHead requestHead) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).mixPayOrder(requestHead);
    }

    @Override
    public Observable<BaseResponse> pay(RequestHead requestHead) {
        // This reads requestHead.getHeader().getService(), so the header and its service name must
        // both be non-null before any request is made. The comparison is exact and case-sensitive:
        // "mixPayOrder" goes to mixPayOrder, while any other value, such as "MixPayOrder" or
        // "pay", goes to the pay endpoint.
        if (!requestHead.getHeader().getService().equals("mixPayOrder")) {

            return mRepositoryManager.obtainRetrofitService(ApiService.class).pay(requestHead);
        } else {
            // This branch reaches the same endpoint that mixPayOrder(requestHead) calls directly,
            // so a caller that sets this service name can use either method.
            return mRepositoryManager.obtainRetrofitService(ApiService.class).mixPayOrder(requestHead);
        }
    }

    @Override
    public Observable<BaseResponse> queryPayStatus(RequestHead requestHead) {
        // The status service answers with payment details; only its header is passed on.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayStatus(requestHead).map(result -> {
            // The lambda runs once for each emitted result. An error from queryPayStatus bypasses
            // map and reaches the subscriber unchanged.
            BaseResponse response = new BaseResponse();
            // Only the header is copied across. Every other field of the new BaseResponse keeps
            // whatever its constructor sets.
            response.setHeader(result.getHeader());
            return response;
        });
    }


    /**
     * The override has an empty body, so nothing runs on destroy, including the superclass
     * version.
     */
    @Override
    public void onDestroy() {

    }
}
