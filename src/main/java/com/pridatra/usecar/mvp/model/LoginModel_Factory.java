/*
 * Produces LoginModel objects. get() builds a new LoginModel from the provider's f_2, applies the
 * stored MembersInjector and returns that same instance. create is a static wrapper around the
 * constructor. The factory holds only its two final references and caches no model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final MembersInjector<LoginModel> loginModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;

    public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        this.loginModelMembersInjector = loginModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector, Provider<f_2> repositoryManagerProvider) {
        return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * repositoryManagerProvider.get() is called each time, so whether models share one f_2 depends
     * on that provider.
     */
    @Override
    public LoginModel get() {
        return MembersInjectors.injectMembers(loginModelMembersInjector, new LoginModel(repositoryManagerProvider.get()));
    }

}
