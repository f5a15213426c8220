/*
 * Dagger factory that resolves ChangePhoneContract.Model: get() asks modelProvider for a
 * ChangePhoneModel and passes it to ChangePhoneModule.bindModel, which returns the same object.
 * Because modelProvider is consulted on each get(), whether instances are shared depends on that
 * provider.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.mvp.model.ChangePhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhonePresenterFactory implements Factory<ChangePhoneContract.Model> {
    private final ChangePhoneModule module;

    private final Provider<ChangePhoneModel> modelProvider;

    public ChangePhonePresenterFactory(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<ChangePhoneContract.Model> create(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        return new ChangePhonePresenterFactory(module, modelProvider);
    }

    /**
     * Static route that takes the model directly; it applies no null check.
     */
    public static ChangePhoneContract.Model proxyBindPresenter(ChangePhoneModule module, ChangePhoneModel model) {
        return module.bindModel(model);
    }

    @Override
    public ChangePhoneContract.Model get(){
        // A null becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
