/*
 * Declares a Dagger component that takes bindings from CouponModule and the a_2 dependency and
 * injects CouponInputActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.CouponModule;
import com.pridatra.usecar.mvp.ui.sidebar.CouponInputActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = CouponModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface CouponInputComponent {
    void inject(CouponInputActivity couponListActivity);
}
