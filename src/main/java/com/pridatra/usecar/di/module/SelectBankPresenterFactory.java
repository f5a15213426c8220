/*
 * Dagger factory yielding EmptyContract.Model: each get() pulls a SelectBankModel from
 * modelProvider and routes it through SelectBankModule.bindModel, which returns the same object
 * typed as the interface.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract;
import com.pridatra.usecar.mvp.model.SelectBankModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankPresenterFactory implements Factory<EmptyContract.Model> {
    private final SelectBankModule module;

    /**
     * Queried on each get(), so whether instances are shared depends on this provider.
     */
    private final Provider<SelectBankModel> modelProvider;

    public SelectBankPresenterFactory(SelectBankModule module, Provider<SelectBankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract.Model> create(SelectBankModule module, Provider<SelectBankModel> modelProvider) {
        return new SelectBankPresenterFactory(module, modelProvider);
    }

    /**
     * Static version for a model the caller already has; it applies no null check.
     */
    public static EmptyContract.Model proxyBindPresenter(SelectBankModule module, SelectBankModel model) {
        return module.bindModel(model);
    }

    @Override
    public EmptyContract.Model get(){
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
