/*
 * Creates InviteRewardModel instances. get() draws an f_2 from the provider, passes it to a new
 * InviteRewardModel, runs the stored MembersInjector over the result and returns it. create offers
 * the same construction as a static call. Nothing is cached, so each get() yields a distinct
 * model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteRewardModel_Factory implements Factory<InviteRewardModel> {
    private final MembersInjector<InviteRewardModel> inviteRewardModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public InviteRewardModel_Factory(MembersInjector<InviteRewardModel> inviteRewardModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.inviteRewardModelMembersInjector = inviteRewardModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static Factory<InviteRewardModel> create(MembersInjector<InviteRewardModel> inviteRewardModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new InviteRewardModel_Factory(inviteRewardModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * The constructor runs first and injection second, so fields set by injection are not yet
     * available inside the constructor.
     */
    @Override
    public InviteRewardModel get() {
        return MembersInjectors.injectMembers(
                inviteRewardModelMembersInjector, new InviteRewardModel(repositoryManagerProvider.get()));
    }

}
