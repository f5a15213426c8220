/*
 * Builds PledgeDetailModel instances on demand. get() takes the value from
 * repositoryManagerProvider, passes it to the constructor, then runs the members injector so that
 * mGson and mApplication are filled before the model is returned.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PledgeDetailModel_Factory implements Factory<PledgeDetailModel> {
    private final MembersInjector<PledgeDetailModel> pledgeDetailModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public PledgeDetailModel_Factory(
            MembersInjector<PledgeDetailModel> pledgeDetailModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.pledgeDetailModelMembersInjector = pledgeDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PledgeDetailModel get() {
        // The constructor runs first. MembersInjectors.injectMembers then runs the injector on
        // that instance and returns the same object, so the caller gets the model only after its
        // field injection has run.
        return MembersInjectors.injectMembers(
                pledgeDetailModelMembersInjector, new PledgeDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<PledgeDetailModel> create(
            MembersInjector<PledgeDetailModel> pledgeDetailModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new PledgeDetailModel_Factory(pledgeDetailModelMembersInjector, repositoryManagerProvider);
    }
}
