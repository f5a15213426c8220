/*
 * Builds a new ReturnCarPresenter on each get call from ReturnCarContract model and view
 * providers, then runs the members injector on it. create is a static shortcut for the
 * constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.ReturnCarContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfringePresenterFactory implements Factory<ReturnCarPresenter> {
    private final MembersInjector<ReturnCarPresenter> membersInjector;

    private final Provider<ReturnCarContract.Model> modelProvider;

    private final Provider<ReturnCarContract.View2> viewProvider;

    public InfringePresenterFactory(MembersInjector<ReturnCarPresenter> membersInjector, Provider<ReturnCarContract.Model> modelProvider, Provider<ReturnCarContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ReturnCarPresenter get() {
        // The constructor runs first and injection second, so the injected fields are unset while
        // the constructor runs; each call asks both providers again.
        return MembersInjectors.injectMembers(membersInjector, new ReturnCarPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<ReturnCarPresenter> create(MembersInjector<ReturnCarPresenter> membersInjector, Provider<ReturnCarContract.Model> modelProvider, Provider<ReturnCarContract.View2> viewProvider) {
        return new InfringePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
