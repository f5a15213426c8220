/*
 * Exposes a CouponContract.View2 captured at construction, and a CouponCardModel under the
 * CouponContract.Model type, as public provider methods that CouponViewFactory and
 * CouponCardModelFactory call.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.mvp.model.CouponCardModel;

@dagger.Module
public class CouponCardModule {
    private CouponContract.View2 view;

    public CouponCardModule(CouponContract.View2 view) {
        this.view = view;
    }

    @b_2
    @dagger.Provides
    public CouponContract.View2 getView() {
        return view;
    }

    @b_2
    @dagger.Provides
    public CouponContract.Model provideCouponCardModel(CouponCardModel couponCardModel) {
        return couponCardModel;
    }

}
