/*
 * Produces ProveModel instances for injection. Each one is constructed with the value from
 * repositoryManagerProvider, and then proveModelMembersInjector is applied to the new model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProveModel_Factory implements Factory<ProveModel> {
    private final MembersInjector<ProveModel> proveModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public ProveModel_Factory(
            MembersInjector<ProveModel> proveModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.proveModelMembersInjector = proveModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ProveModel get() {
        // repositoryManagerProvider.get() is called on every get(), so each model receives
        // whatever that provider yields at that moment.
        return MembersInjectors.injectMembers(
                proveModelMembersInjector, new ProveModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<ProveModel> create(
            MembersInjector<ProveModel> proveModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new ProveModel_Factory(proveModelMembersInjector, repositoryManagerProvider);
    }
}
