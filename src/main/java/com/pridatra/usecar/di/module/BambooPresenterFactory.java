/*
 * Dagger factory that builds a BambooContract.Model by taking a BambooModel from modelProvider and
 * passing it through BambooModule.bindModel. create() wires the two together once, and each get()
 * repeats the lookup.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.mvp.model.BambooModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BambooPresenterFactory implements Factory<BambooContract.Model> {
    private final BambooModule module;

    private final Provider<BambooModel> modelProvider;

    public BambooPresenterFactory(BambooModule module, Provider<BambooModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<BambooContract.Model> create(BambooModule module, Provider<BambooModel> modelProvider) {
        return new BambooPresenterFactory(module, modelProvider);
    }

    /**
     * Static path without the null check, so a null model comes straight back as null.
     */
    public static BambooContract.Model proxyBindPresenter(BambooModule module, BambooModel model) {
        return module.bindModel(model);
    }

    @Override
    public BambooContract.Model get(){
        // A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
