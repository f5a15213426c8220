/*
 * Builds ReturnCarHelpModel objects on request. get() takes one f_2 from repositoryManagerProvider
 * and passes it to the constructor. It then runs the stored members injector on the new object and
 * returns that object.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnCarHelpModel_Factory implements Factory<ReturnCarHelpModel> {
    private final MembersInjector<ReturnCarHelpModel> returnCarHelpModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public ReturnCarHelpModel_Factory(
            MembersInjector<ReturnCarHelpModel> returnCarHelpModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.returnCarHelpModelMembersInjector = returnCarHelpModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReturnCarHelpModel get() {
        // The constructor runs before the injector, so anything the injector fills is still unset
        // while the constructor runs. Each call builds a fresh instance and asks the provider
        // again; nothing is cached here.
        return MembersInjectors
                .injectMembers(
                        returnCarHelpModelMembersInjector,
                        new ReturnCarHelpModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them, so no provider is touched until get().
     */
    public static Factory<ReturnCarHelpModel> create(
            MembersInjector<ReturnCarHelpModel> returnCarHelpModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new ReturnCarHelpModel_Factory(returnCarHelpModelMembersInjector, repositoryManagerProvider);
    }
}
