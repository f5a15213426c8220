/*
 * Supplies a CouponContract.Model by taking a CouponCardModel from its provider and returning it,
 * unchanged, through CouponCardModule.provideCouponCardModel.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.mvp.model.CouponCardModel;

import javax.inject.Provider;

public final class CouponCardModelFactory implements dagger.internal.Factory<CouponContract.Model> {
    private final CouponCardModule module;
    private final Provider<CouponCardModel> model;

    public CouponCardModelFactory(CouponCardModule module, Provider<CouponCardModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public CouponContract.Model get() {
        // The provider is queried on each get(). A null handed back by the module raises
        // NullPointerException instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNull(module.provideCouponCardModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CouponContract.Model> create(CouponCardModule module, Provider<CouponCardModel> model) {
        return new CouponCardModelFactory(module, model);
    }
}
