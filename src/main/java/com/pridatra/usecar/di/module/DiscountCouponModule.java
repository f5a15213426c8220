/*
 * Dagger module for the discount coupon screen. It returns the EmptyContract4.View2 set in its
 * constructor and binds an injected DiscountCouponModel as EmptyContract4.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.EmptyContract4;
import com.pridatra.usecar.mvp.model.DiscountCouponModel;

import dagger.Module;
import dagger.Provides;

@a_2
@Module
public class DiscountCouponModule {

    private EmptyContract4.View2 view;

    public DiscountCouponModule(EmptyContract4.View2 view) {
        this.view = view;
    }

    @Provides
    public EmptyContract4.View2 getView() {
        return this.view;
    }

    @Provides
    public EmptyContract4.Model providePresenter(DiscountCouponModel model) {
        // The injected model comes back unchanged, typed as the contract interface.
        return model;
    }

}
