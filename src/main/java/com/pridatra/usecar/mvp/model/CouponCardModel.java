/*
 * Implements CouponContract.Model with a single call that fetches the customer's coupon list. It
 * obtains ApiService from the inherited mRepositoryManager and returns the getcouponbycustomer
 * Observable for the given RequestHead, adding no paging or filtering.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CouponListResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 *
 * 描  述 : 优惠券列表model
 */
@b_2
public class CouponCardModel extends a_2 implements CouponContract.Model {


    /**
     * mRepositoryManager is not declared in this class; it comes from the superclass, which
     * receives the f_2 passed here.
     */
    @Inject
    public CouponCardModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     *
     * 获取优惠券列表
     * @param head  请求的数据
     * @return  优惠卷的列表
     */
    @Override
    public Observable<CouponListResponse> getcouponbycustomer(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getcouponbycustomer(head);
    }

}
