/*
 * Dagger factory for RechargeContract.Model. It takes a RemineMoneyPayModel from modelProvider,
 * passes it to RemineMoneyPayModule.providePresenter and returns the result, which is that model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.mvp.model.RemineMoneyPayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemineMoneyPayPresenterFactory implements Factory<RechargeContract.Model> {
    private final RemineMoneyPayModule module;
    private final Provider<RemineMoneyPayModel> modelProvider;

    public RemineMoneyPayPresenterFactory(RemineMoneyPayModule module, Provider<RemineMoneyPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<RechargeContract.Model> create(RemineMoneyPayModule module, Provider<RemineMoneyPayModel> modelProvider) {
        return new RemineMoneyPayPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already holds a model; unlike get it
     * applies no null check.
     */
    public static RechargeContract.Model providePresenter(RemineMoneyPayModule module, RemineMoneyPayModel model) {
        return module.providePresenter(model);
    }

    @Override
    public RechargeContract.Model get() {
        // Each call asks the provider for a model first, then runs the module binding; a null
        // result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
