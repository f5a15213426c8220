/*
 * Produces an InvoiceSwitchContract.Model: get pulls a DrawBillActivityModel from its provider and
 * hands it to DrawBillActivityModule.provideDrawBillPresenter. The module and provider are fixed
 * at construction and shared by every later call. The static proxy skips both the provider and the
 * null check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.mvp.model.DrawBillActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawBillPresenterFactory implements Factory<InvoiceSwitchContract.Model> {
    private final DrawBillActivityModule module;

    /**
     * The provider is queried anew on each get, so this factory keeps no instance of its own.
     */
    private final Provider<DrawBillActivityModel> drawBillModelProvider;

    public DrawBillPresenterFactory(
            DrawBillActivityModule module, Provider<DrawBillActivityModel> drawBillModelProvider) {
        this.module = module;
        this.drawBillModelProvider = drawBillModelProvider;
    }

    @Override
    public InvoiceSwitchContract.Model get() {
        // The provider call runs first, then the module method; a null result from the module
        // becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideDrawBillPresenter(drawBillModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvoiceSwitchContract.Model> create(
            DrawBillActivityModule module, Provider<DrawBillActivityModel> drawBillModelProvider) {
        return new DrawBillPresenterFactory(module, drawBillModelProvider);
    }

    /**
     * For callers that already hold a model; returns whatever the module gives, with no null
     * check.
     */
    public static InvoiceSwitchContract.Model proxyProvideDrawBillPresenter(
            DrawBillActivityModule instance, DrawBillActivityModel drawBillModel) {
        return instance.provideDrawBillPresenter(drawBillModel);
    }
}
