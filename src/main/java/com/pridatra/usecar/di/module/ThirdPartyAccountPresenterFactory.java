/*
 * Dagger factory producing EmptyContract22.Model: each get() obtains a ThirdPartyAccountModel from
 * modelProvider and passes it through ThirdPartyAccountModule.bindModel, which returns it
 * unchanged. It offers only create() and get(), with no static proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract22;
import com.pridatra.usecar.mvp.model.ThirdPartyAccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyAccountPresenterFactory implements Factory<EmptyContract22.Model> {
    private final ThirdPartyAccountModule module;

    /**
     * Asked again on every get(); nothing is cached here.
     */
    private final Provider<ThirdPartyAccountModel> modelProvider;

    public ThirdPartyAccountPresenterFactory(ThirdPartyAccountModule module, Provider<ThirdPartyAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract22.Model> create(ThirdPartyAccountModule module, Provider<ThirdPartyAccountModel> modelProvider) {
        return new ThirdPartyAccountPresenterFactory(module, modelProvider);
    }

    @Override
    public EmptyContract22.Model get(){
        // A null throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
