/*
 * Builds InvoiceHistoryPresenter instances for Dagger. The static create wraps three collaborators
 * in a factory. Each get call pulls a model and a view from their providers, constructs the
 * presenter, then runs the members injector on it before returning it. Nothing is cached, so every
 * get yields a new presenter.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.pridatra.usecar.contract.InvoiceHistoryContract;

public final class InvoiceHistoryPresenterFactory implements Factory<InvoiceHistoryPresenter> {

    private final MembersInjector<InvoiceHistoryPresenter> membersInjector;
    private final Provider<InvoiceHistoryContract.Model> modelProvider;
    private final Provider<InvoiceHistoryContract.View2> rootViewProvider;

    public InvoiceHistoryPresenterFactory(MembersInjector<InvoiceHistoryPresenter> membersInjector, Provider<InvoiceHistoryContract.Model> modelProvider,
                                          Provider<InvoiceHistoryContract.View2> rootViewProvider) {

        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public InvoiceHistoryPresenter get() {
        // Construction comes first and member injection second, so fields filled by
        // membersInjector are not yet set while the presenter constructor runs.
        return MembersInjectors
                .injectMembers(membersInjector, new InvoiceHistoryPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<InvoiceHistoryPresenter> create(
            MembersInjector<InvoiceHistoryPresenter> membersInjector,
            Provider<InvoiceHistoryContract.Model> modelProvider,
            Provider<InvoiceHistoryContract.View2> rootViewProvider) {
        return new InvoiceHistoryPresenterFactory(membersInjector, modelProvider, rootViewProvider);
    }
}
