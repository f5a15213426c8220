/*
 * Supplies InfringeDetailContract.Model. get() obtains a PeccancyDetailModel from the provider and
 * hands it to PeccancyDetailModule.providePeccancyDetailModel, which returns the same object, then
 * refuses a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.mvp.model.PeccancyDetailModel;

import javax.inject.Provider;

public final class PeccancyDetailModelFactory implements dagger.internal.Factory<InfringeDetailContract.Model> {
    private final PeccancyDetailModule module;
    private final Provider<PeccancyDetailModel> model;

    public PeccancyDetailModelFactory(PeccancyDetailModule module, Provider<PeccancyDetailModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public InfringeDetailContract.Model get() {
        // The provider is consulted on each call, so whether models are shared depends on its
        // binding. A null yields NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePeccancyDetailModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<InfringeDetailContract.Model> create(PeccancyDetailModule module, Provider<PeccancyDetailModel> model) {
        return new PeccancyDetailModelFactory(module, model);
    }

    /**
     * Proxies {@link PeccancyDetailModule#providePeccancyDetailModel(PeccancyDetailModel)}.
     */
    public static InfringeDetailContract.Model providePeccancyDetailModel(PeccancyDetailModule module, PeccancyDetailModel model) {
        // Takes the direct route without the null check.
        return module.providePeccancyDetailModel(model);
    }
}
