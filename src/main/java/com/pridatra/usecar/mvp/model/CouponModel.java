/*
 * Implements CouponCodeContract.Model with one call that checks a coupon code. The RequestHead
 * goes to ApiService.getcouponbycode through the inherited mRepositoryManager, and the resulting
 * Observable of CouponCodeResponse is returned unchanged.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 *
 * 描  述 : 优惠券Model
 */
public class CouponModel extends a_2 implements CouponCodeContract.Model {

    @Inject
    public CouponModel(f_2 repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 验证优惠券码
     *
     * @param head  请求的数据
     * @return  返回的优惠券对象
     */
    @Override
    public Observable<CouponCodeResponse> getCouponByCode(RequestHead head) {

        // The endpoint is named getcouponbycode in lower case, unlike this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getcouponbycode(head);
    }
}
