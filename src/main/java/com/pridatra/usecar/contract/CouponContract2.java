package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for redeeming a coupon code.
 */
public interface CouponContract2 {
    interface View2 extends com.jess.arms.f.d_2 {

        void finish();

        void setCouponEnabled(boolean b);

        /**
         * Takes the nested RecommendInfo, not the whole response.
         */
        void showRecommendInfo(RecommendInfoResponse.RecommendInfo recommendInfoResponse);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadFailed() {
            c();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<CouponCodeResponse> getCouponByCode(RequestHead requestHead);

        io.reactivex.Observable<RecommendInfoResponse> getRecommendInfo(RequestHead requestHead);
    }
}
