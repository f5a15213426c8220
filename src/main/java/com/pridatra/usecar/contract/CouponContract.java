/*
 * Declares the user's coupon list screen. The model loads coupons for a customer from a
 * RequestHead, and the view receives one page of CouponsBean items with a page count, plus default
 * empty and error states.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.CouponListResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

public interface CouponContract {
    interface View2 extends d_2 {

        /**
         * The page count arrives with each list, so every call carries both values together.
         */
        public void showCoupons(List<CouponsBean> coupons, int pageCount);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        /**
         * Routes through showLoadError rather than calling c() itself, so overriding showLoadError
         * also changes showError.
         */
        default void showError() {
            showLoadError();
        }

        default void showNetworkError() {
            e();
        }

        default void showLoadError() {
            c();
        }
    }
    interface Model extends b_2{
        //获取用户优惠券
        io.reactivex.Observable<CouponListResponse> getcouponbycustomer(RequestHead requestHead);
    }
}
