/*
 * Supplies TakeCarContract.Model by fetching a WaitFetchModel from its provider and passing it to
 * WaitFetchModule.provideModel. get() rejects a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.mvp.model.WaitFetchModel;

import javax.inject.Provider;

public final class WaitFetchContractFactory implements dagger.internal.Factory<TakeCarContract.Model> {
    private final WaitFetchModule module;
    private final Provider<WaitFetchModel> model;

    public WaitFetchContractFactory(WaitFetchModule module, Provider<WaitFetchModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public TakeCarContract.Model get() {
        // The provider runs on every call, so model sharing depends on its binding. A null throws
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TakeCarContract.Model> create(WaitFetchModule module, Provider<WaitFetchModel> model) {
        return new WaitFetchContractFactory(module, model);
    }

    /**
     * Proxies {@link WaitFetchModule#provideModel(WaitFetchModel)}.
     */
    public static TakeCarContract.Model provideWaitFetchContract(WaitFetchModule module, WaitFetchModel model) {
        // Calls provideModel directly with no null check.
        return module.provideModel(model);
    }
}
