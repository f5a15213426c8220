/*
 * Creates HelpModel instances for Dagger. get() asks the stored provider for an f_2, builds a new
 * HelpModel with it, runs the stored MembersInjector over the result and returns that same object.
 * create is a static shorthand for the constructor, and each get() produces a separate model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpModel_Factory implements Factory<HelpModel> {
    private final MembersInjector<HelpModel> helpModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public HelpModel_Factory(MembersInjector<HelpModel> helpModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.helpModelMembersInjector = helpModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static Factory<HelpModel> create(MembersInjector<HelpModel> helpModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new HelpModel_Factory(helpModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * Injection happens only after construction, so the HelpModel constructor cannot rely on
     * injected fields.
     */
    @Override
    public HelpModel get() {
        return MembersInjectors.injectMembers(helpModelMembersInjector, new HelpModel(repositoryManagerProvider.get()));
    }

}
