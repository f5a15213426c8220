/*
 * Each get call yields a separate ServicePresenter that is fully injected before it is returned.
 * The membersInjector it is given can be AppComponentInjectorW, which sets errorHandler,
 * application and appManager.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pridatra.usecar.contract.EmptyContract3;

/**
 * Produces ServicePresenter instances from the EmptyContract3 model and view providers, then runs
 * membersInjector over each one.
 */
public final class ProfilePresenterFactory implements Factory<ServicePresenter> {
    private final MembersInjector<ServicePresenter> membersInjector;

    private final Provider<EmptyContract3.Model> modelProvider;

    private final Provider<EmptyContract3.View2> viewProvider;

    public ProfilePresenterFactory(
            MembersInjector<ServicePresenter> membersInjector,
            Provider<EmptyContract3.Model> modelProvider,
            Provider<EmptyContract3.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ServicePresenter get() {
        // modelProvider is resolved before viewProvider, matching the constructor's parameter
        // order. Injection happens only after construction, so the injected fields are still unset
        // while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new ServicePresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<ServicePresenter> create(
            MembersInjector<ServicePresenter> membersInjector,
            Provider<EmptyContract3.Model> modelProvider,
            Provider<EmptyContract3.View2> viewProvider) {
        return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
