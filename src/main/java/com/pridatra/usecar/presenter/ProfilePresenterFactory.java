package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import e.g_2;

import javax.inject.Provider;

import com.pridatra.usecar.contract.EmptyContract3;

/**
 * Produces WalletComponent instances from the EmptyContract3 model and view providers, then runs
 * membersInjector over each one.
 */
public final class ProfilePresenterFactory implements Factory<WalletComponent> {
    private final g_2<WalletComponent> membersInjector;

    private final Provider<EmptyContract3.Model> modelProvider;

    private final Provider<EmptyContract3.View2> viewProvider;

    public ProfilePresenterFactory(
            g_2<WalletComponent> membersInjector,
            Provider<EmptyContract3.Model> modelProvider,
            Provider<EmptyContract3.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WalletComponent get() {
        // Each get() builds a new instance from fresh provider values. Field members are filled
        // only after the constructor returns.
        return MembersInjectors.a(
                membersInjector, new WalletComponent(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<WalletComponent> create(
            g_2<WalletComponent> membersInjector,
            Provider<EmptyContract3.Model> modelProvider,
            Provider<EmptyContract3.View2> viewProvider) {
        return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
