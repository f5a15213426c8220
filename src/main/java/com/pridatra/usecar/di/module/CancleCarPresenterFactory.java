/*
 * Dagger factory for CancelOrderContract.Model. It takes a CancleCarModel from modelProvider,
 * passes it to CancleCarModule.providePresenter and returns the result, which is that same model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.mvp.model.CancleCarModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancleCarPresenterFactory implements Factory<CancelOrderContract.Model> {
    private final CancleCarModule module;
    private final Provider<CancleCarModel> modelProvider;

    public CancleCarPresenterFactory(CancleCarModule module, Provider<CancleCarModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<CancelOrderContract.Model> create(CancleCarModule module, Provider<CancleCarModel> modelProvider) {
        return new CancleCarPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already holds a model; unlike get it
     * applies no null check.
     */
    public static CancelOrderContract.Model providePresenter(CancleCarModule module, CancleCarModel model) {
        return module.providePresenter(model);
    }

    @Override
    public CancelOrderContract.Model get() {
        // Each call asks the provider for a model first, then runs the module binding; a null
        // result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
