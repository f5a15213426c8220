/*
 * Builds a new BankCardPresenter on every get call. The model and view come from providers and go
 * to the constructor, and then the members injector fills the field-injected collaborators on the
 * finished object. create is a static shortcut for the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.BankCardContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final MembersInjector<BankCardPresenter> membersInjector;

    private final Provider<BankCardContract.Model> modelProvider;

    private final Provider<BankCardContract.View2> viewProvider;

    public BankCardPresenterFactory(MembersInjector<BankCardPresenter> membersInjector, Provider<BankCardContract.Model> modelProvider, Provider<BankCardContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public BankCardPresenter get() {
        // Construction comes before member injection, so the injected fields are still null while
        // the constructor runs, and each call asks both providers again.
        return MembersInjectors.injectMembers(membersInjector, new BankCardPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<BankCardPresenter> create(MembersInjector<BankCardPresenter> membersInjector, Provider<BankCardContract.Model> modelProvider, Provider<BankCardContract.View2> viewProvider) {
        return new BankCardPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
