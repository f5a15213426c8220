/*
 * Builds a WaitFetchModel on request. get() takes an f_2 from its provider and passes it to the
 * WaitFetchModel constructor, then hands the new object to the members injector, so any field
 * injection runs after construction. The static create() wraps both dependencies in a new factory
 * without calling either one.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WaitFetchModel_Factory implements Factory<WaitFetchModel> {
    private final MembersInjector<WaitFetchModel> waitFetchModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public WaitFetchModel_Factory(MembersInjector<WaitFetchModel> waitFetchModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.waitFetchModelMembersInjector = waitFetchModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WaitFetchModel get() {
        // Each call makes a new WaitFetchModel, and MembersInjectors.injectMembers returns the
        // same instance it injected.
        return MembersInjectors.injectMembers(this.waitFetchModelMembersInjector, new WaitFetchModel(this.repositoryManagerProvider.get()));
    }

    public static Factory<WaitFetchModel> create(MembersInjector<WaitFetchModel> waitFetchModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new WaitFetchModel_Factory(waitFetchModelMembersInjector, repositoryManagerProvider);
    }
}
