/*
 * Builds ReturnCarModel objects on request. get() passes one f_2 from repositoryManagerProvider to
 * the constructor, then runs ReturnCarModel_MembersInjector-style injection through the stored
 * members injector. That injection fills the Gson and Application fields before the object is
 * returned.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnCarModel_Factory implements Factory<ReturnCarModel> {
    private final MembersInjector<ReturnCarModel> returnCarModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public ReturnCarModel_Factory(
            MembersInjector<ReturnCarModel> returnCarModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.returnCarModelMembersInjector = returnCarModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReturnCarModel get() {
        // Construction comes first and injection second, so mGson and mApplication are null during
        // the constructor. Every call yields a new ReturnCarModel and asks the provider again.
        return MembersInjectors
                .injectMembers(
                        returnCarModelMembersInjector,
                        new ReturnCarModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them; no provider is asked for a value until get().
     */
    public static Factory<ReturnCarModel> create(
            MembersInjector<ReturnCarModel> returnCarModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new ReturnCarModel_Factory(returnCarModelMembersInjector, repositoryManagerProvider);
    }
}
