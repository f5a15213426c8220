/*
 * Dagger factory that builds EmptyContract4.Model. It fetches a DiscountCouponModel from
 * modelProvider and passes it through DiscountCouponModule.providePresenter, which returns that
 * same model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract4;
import com.pridatra.usecar.mvp.model.DiscountCouponModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountCouponPresenterFactory implements Factory<EmptyContract4.Model> {
    private final DiscountCouponModule module;
    private final Provider<DiscountCouponModel> modelProvider;

    public DiscountCouponPresenterFactory(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract4.Model> create(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
        return new DiscountCouponPresenterFactory(module, modelProvider);
    }

    @Override
    public EmptyContract4.Model get() {
        // Each call asks the provider for a model before the module maps it to the interface; a
        // null result stops here with NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
