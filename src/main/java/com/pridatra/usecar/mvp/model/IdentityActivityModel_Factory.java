/*
 * Produces IdentityActivityModel objects. get() constructs one from the provider's f_2 and then
 * passes it through the stored MembersInjector, the step that sets mGson and mApplication. Without
 * that injector both fields would stay null. create mirrors the constructor, and every get()
 * returns a newly built model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdentityActivityModel_Factory implements Factory<IdentityActivityModel> {
    private final MembersInjector<IdentityActivityModel> identityActivityModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public IdentityActivityModel_Factory(MembersInjector<IdentityActivityModel> identityActivityModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.identityActivityModelMembersInjector = identityActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static Factory<IdentityActivityModel> create(MembersInjector<IdentityActivityModel> identityActivityModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new IdentityActivityModel_Factory(identityActivityModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
     * same object after its fields are set.
     */
    @Override
    public IdentityActivityModel get() {
        return MembersInjectors.injectMembers(identityActivityModelMembersInjector, new IdentityActivityModel(repositoryManagerProvider.get()));
    }

}
