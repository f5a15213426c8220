/*
 * Declares a coupon-by-code screen whose view reports its input length and can close itself, and
 * whose model returns the redemption result as an Observable.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface CouponCodeContract {
    interface View2 extends d_2 {
        int getInputLength();
        void finish();
    }
    interface Model extends b_2{
        //兑换优惠券
        io.reactivex.Observable<CouponCodeResponse> getCouponByCode(RequestHead requestHead);
    }
}
