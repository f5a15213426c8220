/*
 * Dagger factory producing EnergyContract.Model: each get() pulls a BambooZooModel from
 * modelProvider and hands it to BambooZooModule.bindModel, which returns it as the interface.
 * There is no static proxy method, so callers go through create() and get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.mvp.model.BambooZooModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BambooZooPresenterFactory implements Factory<EnergyContract.Model> {
    private final BambooZooModule module;

    private final Provider<BambooZooModel> modelProvider;

    public BambooZooPresenterFactory(BambooZooModule module, Provider<BambooZooModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EnergyContract.Model> create(BambooZooModule module, Provider<BambooZooModel> modelProvider) {
        return new BambooZooPresenterFactory(module, modelProvider);
    }

    @Override
    public EnergyContract.Model get(){
        // A null from bindModel throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
