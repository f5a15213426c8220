/*
 * Builds SesameModel objects on request. get() passes one f_2 from repositoryManagerProvider to
 * the constructor, then runs the stored members injector on the new object and returns it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SesameModel_Factory implements Factory<SesameModel> {
    private final MembersInjector<SesameModel> sesameModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public SesameModel_Factory(
            MembersInjector<SesameModel> sesameModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.sesameModelMembersInjector = sesameModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SesameModel get() {
        // Each call creates a new SesameModel and asks the provider again. Injection runs only
        // after the constructor returns.
        return MembersInjectors
                .injectMembers(
                        sesameModelMembersInjector,
                        new SesameModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them, so no provider is used until get().
     */
    public static Factory<SesameModel> create(
            MembersInjector<SesameModel> sesameModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new SesameModel_Factory(sesameModelMembersInjector, repositoryManagerProvider);
    }
}
