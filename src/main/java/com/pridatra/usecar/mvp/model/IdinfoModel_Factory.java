/*
 * Builds IdinfoModel objects on request. get() takes an f_2 from the provider, constructs a new
 * IdinfoModel, applies the stored MembersInjector to it and returns the same instance. create is a
 * static form of the constructor, and the factory holds only the two references it was given.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdinfoModel_Factory implements Factory<IdinfoModel> {
    private final MembersInjector<IdinfoModel> idinfoModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public IdinfoModel_Factory(MembersInjector<IdinfoModel> idinfoModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.idinfoModelMembersInjector = idinfoModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static Factory<IdinfoModel> create(MembersInjector<IdinfoModel> idinfoModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new IdinfoModel_Factory(idinfoModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * A new model is made on each call; no instance is cached here.
     */
    @Override
    public IdinfoModel get() {
        return MembersInjectors.injectMembers(idinfoModelMembersInjector, new IdinfoModel(repositoryManagerProvider.get()));
    }

}
