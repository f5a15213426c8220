/*
 * Dagger module for the invite reward screen. getView returns the View2 given to the constructor
 * on every call, and providePresenter exposes an injected InviteRewardModel as
 * CouponContract2.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.mvp.model.InviteRewardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteRewardModule {

    private CouponContract2.View2 view;

    public InviteRewardModule(CouponContract2.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    public CouponContract2.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    public CouponContract2.Model providePresenter(InviteRewardModel model) {
        return model;
    }
}
