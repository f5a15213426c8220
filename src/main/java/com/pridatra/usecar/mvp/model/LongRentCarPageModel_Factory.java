/*
 * Builds LongRentCarPageModel instances for Dagger. Each get() call takes one value from each
 * provider and passes them to the constructor in the order f_2, Gson, Application. The new model
 * then goes through the stored MembersInjector and is returned. create is a static form of the
 * constructor, and each call to get() makes a fresh model.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LongRentCarPageModel_Factory implements Factory<LongRentCarPageModel> {
    private final MembersInjector<LongRentCarPageModel> longRentCarPageModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LongRentCarPageModel_Factory(MembersInjector<LongRentCarPageModel> longRentCarPageModelMembersInjector, Provider<f_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.longRentCarPageModelMembersInjector = longRentCarPageModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<LongRentCarPageModel> create(MembersInjector<LongRentCarPageModel> longRentCarPageModelMembersInjector, Provider<f_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LongRentCarPageModel_Factory(longRentCarPageModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This model takes its Gson and Application as constructor arguments, so they are already set
     * inside the constructor rather than only after injection.
     */
    @Override
    public LongRentCarPageModel get() {
        return MembersInjectors.injectMembers(
                longRentCarPageModelMembersInjector, new LongRentCarPageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

}
