/*
 * Supplies SelfPayContract.Model by fetching a PayselfModel from a Provider and routing it through
 * PayselfModule.providePayself, which returns it unchanged. Building the factory fetches nothing,
 * and each get call triggers one provider lookup.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.mvp.model.PayselfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayselfContractFactory implements Factory<SelfPayContract.Model> {
    private final PayselfModule module;

    private final Provider<PayselfModel> modelProvider;

    public PayselfContractFactory(PayselfModule module, Provider<PayselfModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<SelfPayContract.Model> create(PayselfModule module, Provider<PayselfModel> modelProvider) {
        return new PayselfContractFactory(module, modelProvider);
    }

    /**
     * Bypasses both the provider and the null check; the result is whatever providePayself returns
     * for the given model.
     */
    public static SelfPayContract.Model provideContract(PayselfModule instance, PayselfModel model) {
        return instance.providePayself(model);
    }

    @Override
    public SelfPayContract.Model get() {
        // A null model passes through providePayself and is turned into a NullPointerException
        // here.
        return Preconditions.checkNotNull(
                module.providePayself(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
