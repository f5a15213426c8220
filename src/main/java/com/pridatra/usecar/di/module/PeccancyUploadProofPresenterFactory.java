/*
 * Dagger factory for InfringeUploadContract.Model. It takes a PeccancyUploadProofModel from
 * modelProvider, hands it to PeccancyUploadProofModule.bindModel and returns whatever that method
 * gives back.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.mvp.model.PeccancyUploadProofModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeccancyUploadProofPresenterFactory implements Factory<InfringeUploadContract.Model> {
    private final PeccancyUploadProofModule module;
    private final Provider<PeccancyUploadProofModel> modelProvider;

    public PeccancyUploadProofPresenterFactory(PeccancyUploadProofModule module, Provider<PeccancyUploadProofModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<InfringeUploadContract.Model> create(PeccancyUploadProofModule module, Provider<PeccancyUploadProofModel> modelProvider) {
        return new PeccancyUploadProofPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the binding, for a caller that already has a model; it skips the null check
     * that get applies.
     */
    public static InfringeUploadContract.Model providePresenter(PeccancyUploadProofModule module, PeccancyUploadProofModel model) {
        return module.bindModel(model);
    }

    @Override
    public InfringeUploadContract.Model get() {
        // The model provider is queried on every call, so whether each call gets a new model
        // depends on that provider; a null from bindModel throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
