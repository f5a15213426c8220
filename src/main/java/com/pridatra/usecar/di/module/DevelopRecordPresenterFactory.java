/*
 * Dagger factory for EnergyLogContract.Model. It takes a DevelopRecordModel from modelProvider,
 * hands it to DevelopRecordModule.bindModel and returns what that method gives back.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.mvp.model.DevelopRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelopRecordPresenterFactory implements Factory<EnergyLogContract.Model> {
    private final DevelopRecordModule module;
    private final Provider<DevelopRecordModel> modelProvider;

    public DevelopRecordPresenterFactory(DevelopRecordModule module, Provider<DevelopRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EnergyLogContract.Model> create(DevelopRecordModule module, Provider<DevelopRecordModel> modelProvider) {
        return new DevelopRecordPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the binding, for a caller that already has a model; it skips the null check
     * that get applies.
     */
    public static EnergyLogContract.Model providePresenter(DevelopRecordModule module, DevelopRecordModel model) {
        return module.bindModel(model);
    }

    @Override
    public EnergyLogContract.Model get() {
        // The model provider is queried on every call, so whether each call gets a new model
        // depends on that provider; a null from bindModel throws NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
