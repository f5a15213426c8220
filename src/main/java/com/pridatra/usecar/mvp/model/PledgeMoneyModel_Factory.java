/*
 * Creates PledgeMoneyModel instances. get() takes the value from repositoryManagerProvider,
 * constructs the model with it and runs the members injector on it before returning. create wraps
 * the two dependencies in a new factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PledgeMoneyModel_Factory implements Factory<PledgeMoneyModel> {
    private final MembersInjector<PledgeMoneyModel> pledgeMoneyModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public PledgeMoneyModel_Factory(
            MembersInjector<PledgeMoneyModel> pledgeMoneyModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.pledgeMoneyModelMembersInjector = pledgeMoneyModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PledgeMoneyModel get() {
        // Each get() call builds a new model and nothing here caches instances, so any sharing
        // depends on how the caller scopes this factory.
        return MembersInjectors.injectMembers(
                pledgeMoneyModelMembersInjector, new PledgeMoneyModel(repositoryManagerProvider.get()));
    }

    public static Factory<PledgeMoneyModel> create(
            MembersInjector<PledgeMoneyModel> pledgeMoneyModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new PledgeMoneyModel_Factory(pledgeMoneyModelMembersInjector, repositoryManagerProvider);
    }
}
