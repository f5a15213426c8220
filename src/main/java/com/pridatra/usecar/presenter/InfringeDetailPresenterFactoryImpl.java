/*
 * Builds a new InfringeDetailPresenter on each get call from model and view providers, then runs
 * the members injector to fill its field-injected members. create is a static shortcut for the
 * constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.InfringeDetailContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfringeDetailPresenterFactoryImpl implements Factory<InfringeDetailPresenter> {
    private final MembersInjector<InfringeDetailPresenter> membersInjector;

    private final Provider<InfringeDetailContract.Model> modelProvider;

    private final Provider<InfringeDetailContract.View2> viewProvider;

    public InfringeDetailPresenterFactoryImpl(MembersInjector<InfringeDetailPresenter> membersInjector, Provider<InfringeDetailContract.Model> modelProvider, Provider<InfringeDetailContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public InfringeDetailPresenter get() {
        // Construction precedes injection, so errorHandler and application are still null inside
        // the constructor; each call asks both providers again.
        return MembersInjectors.injectMembers(membersInjector, new InfringeDetailPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<InfringeDetailPresenter> create(MembersInjector<InfringeDetailPresenter> membersInjector, Provider<InfringeDetailContract.Model> modelProvider, Provider<InfringeDetailContract.View2> viewProvider) {
        return new InfringeDetailPresenterFactoryImpl(membersInjector, modelProvider, viewProvider);
    }
}
