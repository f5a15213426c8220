/*
 * Builds ThirdAccountPresenter instances. Each get() takes fresh ThirdPartyBindContract model and
 * view values from their providers, constructs the presenter, and then injects errorHandler,
 * application and appManager before returning it.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.pridatra.usecar.contract.ThirdPartyBindContract;

import javax.inject.Provider;

public final class ThirdAccountPresenterFactoryOuter implements Factory<ThirdAccountPresenter> {
    private final MembersInjector<ThirdAccountPresenter> membersInjector;

    private final Provider<ThirdPartyBindContract.Model> modelProvider;

    private final Provider<ThirdPartyBindContract.View2> viewProvider;

    public ThirdAccountPresenterFactoryOuter(
            MembersInjector<ThirdAccountPresenter> membersInjector,
            Provider<ThirdPartyBindContract.Model> modelProvider,
            Provider<ThirdPartyBindContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ThirdAccountPresenter get() {
        // Field injection follows construction. This matters because the login callbacks treat
        // those fields being null as a sign the presenter is destroyed.
        return MembersInjectors.injectMembers(
                membersInjector, new ThirdAccountPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Only stores the injector and the providers. No provider is queried until get() runs.
     */
    public static Factory<ThirdAccountPresenter> create(
            MembersInjector<ThirdAccountPresenter> membersInjector,
            Provider<ThirdPartyBindContract.Model> modelProvider,
            Provider<ThirdPartyBindContract.View2> viewProvider) {
        return new ThirdAccountPresenterFactoryOuter(membersInjector, modelProvider, viewProvider);
    }
}
