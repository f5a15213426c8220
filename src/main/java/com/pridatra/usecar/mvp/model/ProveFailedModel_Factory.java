/*
 * Supplies ProveFailedModel for dependency injection. create stores a members injector and a
 * provider for the repository object, and get() builds the model from that provider's value and
 * then runs the injector on it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProveFailedModel_Factory implements Factory<ProveFailedModel> {
    private final MembersInjector<ProveFailedModel> proveFailedModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public ProveFailedModel_Factory(
            MembersInjector<ProveFailedModel> proveFailedModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.proveFailedModelMembersInjector = proveFailedModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ProveFailedModel get() {
        // MembersInjectors.injectMembers returns the instance it was given, which lets
        // construction and injection happen in one expression; ProveFailedModel itself declares no
        // @Inject fields.
        return MembersInjectors.injectMembers(
                proveFailedModelMembersInjector, new ProveFailedModel(repositoryManagerProvider.get()));
    }

    public static Factory<ProveFailedModel> create(
            MembersInjector<ProveFailedModel> proveFailedModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new ProveFailedModel_Factory(proveFailedModelMembersInjector, repositoryManagerProvider);
    }
}
