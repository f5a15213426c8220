/*
 * Builds NearbyUsersPresenter instances. Each get() takes fresh model and view values from their
 * providers, constructs the presenter, and then runs the members injector over it so errorHandler
 * is set before the presenter is returned.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.pridatra.usecar.contract.NearbyContract;

import javax.inject.Provider;

public final class NearbyUsersPresenterFactory implements Factory<NearbyUsersPresenter> {
    private final MembersInjector<NearbyUsersPresenter> membersInjector;

    private final Provider<NearbyContract.Model> modelProvider;

    private final Provider<NearbyContract.View2> viewProvider;

    public NearbyUsersPresenterFactory(
            MembersInjector<NearbyUsersPresenter> membersInjector,
            Provider<NearbyContract.Model> modelProvider,
            Provider<NearbyContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public NearbyUsersPresenter get() {
        // Construction comes before field injection, so errorHandler is still null inside the
        // NearbyUsersPresenter constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new NearbyUsersPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Only stores the injector and the providers. No presenter is created until get() runs.
     */
    public static Factory<NearbyUsersPresenter> create(
            MembersInjector<NearbyUsersPresenter> membersInjector,
            Provider<NearbyContract.Model> modelProvider,
            Provider<NearbyContract.View2> viewProvider) {
        return new NearbyUsersPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
