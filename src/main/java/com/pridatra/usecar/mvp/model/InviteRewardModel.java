/*
 * Backs the coupon contract's model with two network lookups: recommendation info, and a coupon
 * lookup by code. Each forwards the request head to ApiService and returns its Observable
 * unmodified.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class InviteRewardModel extends com.jess.arms.f.a_2 implements CouponContract2.Model {

    @Inject
    public InviteRewardModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendInfoResponse> getRecommendInfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecommendInfo(head);

    }

    /**
     * This method maps onto ApiService.getcouponbycode, whose name differs in case. Renaming
     * either side means updating this call too.
     */
    @Override
    public Observable<CouponCodeResponse> getCouponByCode(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getcouponbycode(head);

    }
}
