/*
 * Supplies HomeContract.Model by obtaining a MainModel from a Provider and passing it through
 * MainModule.provideMain. The factory stores its module and provider at creation and defers all
 * work to get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainContractFactory implements Factory<HomeContract.Model> {
    private final MainModule module;

    private final Provider<MainModel> modelProvider;

    public MainContractFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<HomeContract.Model> create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainContractFactory(module, modelProvider);
    }

    /**
     * Calls provideMain directly with a caller-supplied model and skips the null check.
     */
    public static HomeContract.Model provideContract(MainModule instance, MainModel model) {
        return instance.provideMain(model);
    }

    @Override
    public HomeContract.Model get() {
        // A null MainModel from the provider leads to a NullPointerException here with this
        // message.
        return Preconditions.checkNotNull(
                module.provideMain(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
