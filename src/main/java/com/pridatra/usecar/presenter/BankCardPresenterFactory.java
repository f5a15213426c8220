package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.BankCardContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import e.g_2;

import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final g_2<BankCardPresenter> membersInjector;

    private final Provider<BankCardContract.Model> modelProvider;

    private final Provider<BankCardContract.View2> viewProvider;

    public BankCardPresenterFactory(g_2<BankCardPresenter> membersInjector, Provider<BankCardContract.Model> modelProvider, Provider<BankCardContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public BankCardPresenter get() {
        // Every get() call builds a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new BankCardPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<BankCardPresenter> create(g_2<BankCardPresenter> membersInjector, Provider<BankCardContract.Model> modelProvider, Provider<BankCardContract.View2> viewProvider) {
        return new BankCardPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
