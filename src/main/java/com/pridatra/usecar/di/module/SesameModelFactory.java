/*
 * Supplies CreditChargeContract.Model by fetching a SesameModel from its provider and returning
 * it, unchanged, through SesameModule.provideSesameModel.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.mvp.model.SesameModel;

import javax.inject.Provider;

public final class SesameModelFactory implements dagger.internal.Factory<CreditChargeContract.Model> {
    private final SesameModule module;
    private final Provider<SesameModel> model;

    public SesameModelFactory(SesameModule module, Provider<SesameModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public CreditChargeContract.Model get() {
        // The provider is asked on each call. A null from the module raises NullPointerException
        // with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideSesameModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CreditChargeContract.Model> create(SesameModule module, Provider<SesameModel> model) {
        return new SesameModelFactory(module, model);
    }
}
