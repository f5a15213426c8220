/*
 * Builds StationDetailAloneModel objects on request. It draws a repository manager, a Gson and an
 * Application from three providers, passes them to the constructor, and then runs the stored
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

public final class StationDetailAloneModel_Factory implements Factory<StationDetailAloneModel> {
    private final MembersInjector<StationDetailAloneModel> stationDetailAloneModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    /**
     * Feeds the constructor's Gson argument; it is not used for field injection here.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StationDetailAloneModel_Factory(
            MembersInjector<StationDetailAloneModel> stationDetailAloneModelMembersInjector,
            Provider<f_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.stationDetailAloneModelMembersInjector = stationDetailAloneModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StationDetailAloneModel get() {
        // Providers are called in the constructor's parameter order: repository manager, Gson,
        // Application. The members injector runs only after construction, on the finished object.
        // Each call builds a new instance and asks every provider again, so two calls may share or
        // not share a Gson depending on that provider.
        return MembersInjectors
                .injectMembers(
                        stationDetailAloneModelMembersInjector,
                        new StationDetailAloneModel(
                                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Equivalent to the constructor. The four arguments are stored, not called, so no provider is
     * touched until get().
     */
    public static Factory<StationDetailAloneModel> create(
            MembersInjector<StationDetailAloneModel> stationDetailAloneModelMembersInjector,
            Provider<f_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StationDetailAloneModel_Factory(
                stationDetailAloneModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
