/*
 * Supplies RemineMoneyPayModel for dependency injection. The stored provider yields the repository
 * object for the constructor, and the stored members injector is applied to each new model before
 * get() returns it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemineMoneyPayModel_Factory implements Factory<RemineMoneyPayModel> {
    private final MembersInjector<RemineMoneyPayModel> remineMoneyPayModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public RemineMoneyPayModel_Factory(
            MembersInjector<RemineMoneyPayModel> remineMoneyPayModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.remineMoneyPayModelMembersInjector = remineMoneyPayModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RemineMoneyPayModel get() {
        // No instance is cached between calls, so two get() calls give two separate models, each
        // with its own injection pass.
        return MembersInjectors.injectMembers(
                remineMoneyPayModelMembersInjector, new RemineMoneyPayModel(repositoryManagerProvider.get()));
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<RemineMoneyPayModel> create(
            MembersInjector<RemineMoneyPayModel> remineMoneyPayModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new RemineMoneyPayModel_Factory(remineMoneyPayModelMembersInjector, repositoryManagerProvider);
    }
}
