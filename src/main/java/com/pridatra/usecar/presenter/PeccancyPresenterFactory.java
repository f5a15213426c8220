/*
 * Builds a new FaultRecordPresenter on each get call from FaultRecordContract model and view
 * providers, then runs the members injector on it to fill the fields set after construction.
 * create is a static shortcut for the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.FaultRecordContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeccancyPresenterFactory implements Factory<FaultRecordPresenter> {
    private final MembersInjector<FaultRecordPresenter> membersInjector;

    private final Provider<FaultRecordContract.Model> modelProvider;

    private final Provider<FaultRecordContract.View2> viewProvider;

    public PeccancyPresenterFactory(MembersInjector<FaultRecordPresenter> membersInjector, Provider<FaultRecordContract.Model> modelProvider, Provider<FaultRecordContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FaultRecordPresenter get() {
        // The constructor runs first and injection second, so the injected fields are unset while
        // the constructor runs; each call asks both providers again.
        return MembersInjectors.injectMembers(membersInjector, new FaultRecordPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<FaultRecordPresenter> create(MembersInjector<FaultRecordPresenter> membersInjector, Provider<FaultRecordContract.Model> modelProvider, Provider<FaultRecordContract.View2> viewProvider) {
        return new PeccancyPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
