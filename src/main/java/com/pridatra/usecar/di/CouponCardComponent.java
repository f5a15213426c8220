/*
 * Dagger component interface injecting CouponCardFragment, drawing bindings from CouponCardModule
 * and from the one component type it depends on.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.CouponCardModule;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment;

import dagger.Component;

/**
 * 优惠券
 */
@com.jess.arms.b.c.b_2
@Component(modules = CouponCardModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface CouponCardComponent {
    void inject(CouponCardFragment fragment);
}
