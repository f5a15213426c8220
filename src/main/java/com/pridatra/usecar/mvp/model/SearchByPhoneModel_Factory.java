/*
 * Builds SearchByPhoneModel objects on request. It draws a repository manager, a Gson and an
 * Application from three providers and passes them to the constructor. It then runs the stored
 * members injector on the result before returning it.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchByPhoneModel_Factory implements Factory<SearchByPhoneModel> {
    private final MembersInjector<SearchByPhoneModel> searchByPhoneModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    /**
     * Feeds the constructor's Gson argument; it is not used for field injection here.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SearchByPhoneModel_Factory(
            MembersInjector<SearchByPhoneModel> searchByPhoneModelMembersInjector,
            Provider<f_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.searchByPhoneModelMembersInjector = searchByPhoneModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchByPhoneModel get() {
        // Providers are called in the constructor's parameter order: repository manager, Gson,
        // Application. The members injector still runs afterwards, so whatever it does applies to
        // the fully built object. Each call makes a new instance and calls every provider again.
        return MembersInjectors
                .injectMembers(
                        searchByPhoneModelMembersInjector,
                        new SearchByPhoneModel(
                                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Equivalent to the constructor. The four arguments are stored, not called, so no provider is
     * touched until get().
     */
    public static Factory<SearchByPhoneModel> create(
            MembersInjector<SearchByPhoneModel> searchByPhoneModelMembersInjector,
            Provider<f_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SearchByPhoneModel_Factory(
                searchByPhoneModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
