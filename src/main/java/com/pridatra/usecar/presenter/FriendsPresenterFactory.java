/*
 * Supplies FriendsPresenter instances. get constructs one from the NewFriendsContract model and
 * view providers, then lets membersInjector, such as ErrorHandlerInjector, set its injected
 * errorHandler field before the instance is returned.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pridatra.usecar.contract.NewFriendsContract;

public final class FriendsPresenterFactory implements Factory<FriendsPresenter> {
    private final MembersInjector<FriendsPresenter> membersInjector;

    private final Provider<NewFriendsContract.Model> modelProvider;

    private final Provider<NewFriendsContract.View2> viewProvider;

    public FriendsPresenterFactory(
            MembersInjector<FriendsPresenter> membersInjector,
            Provider<NewFriendsContract.Model> modelProvider,
            Provider<NewFriendsContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FriendsPresenter get() {
        // A new presenter is built on every call. MembersInjectors.injectMembers returns that same
        // instance after injecting it, so callers never see it with fields unset.
        return MembersInjectors.injectMembers(membersInjector,
                new FriendsPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<FriendsPresenter> create(
            MembersInjector<FriendsPresenter> membersInjector,
            Provider<NewFriendsContract.Model> modelProvider,
            Provider<NewFriendsContract.View2> viewProvider) {
        return new FriendsPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
