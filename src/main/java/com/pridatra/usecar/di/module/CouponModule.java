/*
 * Offers the CouponCodeContract.View2 passed to its constructor and binds CouponModel to
 * CouponCodeContract.Model. Both methods simply return what they hold or receive, without checks.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.mvp.model.CouponModel;

@dagger.Module
public class CouponModule {
    private CouponCodeContract.View2 view;

    public CouponModule(CouponCodeContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    CouponCodeContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    CouponCodeContract.Model provideCouponModel(CouponModel couponModel) {
        return couponModel;
    }
}
