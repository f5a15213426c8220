/*
 * Dagger factory that supplies CouponContract2.Model. It gets an InviteRewardModel from
 * modelProvider and routes it through InviteRewardModule.providePresenter, which returns it
 * unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.mvp.model.InviteRewardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteRewardPresenterFactory implements Factory<CouponContract2.Model> {
    private final InviteRewardModule module;
    private final Provider<InviteRewardModel> modelProvider;

    public InviteRewardPresenterFactory(InviteRewardModule module, Provider<InviteRewardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<CouponContract2.Model> create(InviteRewardModule module, Provider<InviteRewardModel> modelProvider) {
        return new InviteRewardPresenterFactory(module, modelProvider);
    }

    @Override
    public CouponContract2.Model get() {
        // The model is fetched on each call, before the module binding runs; a null result from
        // the binding throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
