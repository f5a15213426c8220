/*
 * Builds EnergyRankingModel instances on demand for Dagger's object graph. Each get() call takes
 * one value from each of the three providers and passes them to the EnergyRankingModel constructor
 * in the order f_2, Gson, Application. The stored MembersInjector then injects the new object's
 * fields, and get() returns that same object. create is a static equivalent of the constructor.
 * The factory keeps only the four references fixed at construction, so every get() yields a fresh
 * model.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnergyRankingModel_Factory implements Factory<EnergyRankingModel> {
    private final MembersInjector<EnergyRankingModel> energyRankingModelMembersInjector;
    private final Provider<f_2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EnergyRankingModel_Factory(MembersInjector<EnergyRankingModel> energyRankingModelMembersInjector, Provider<f_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.energyRankingModelMembersInjector = energyRankingModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<EnergyRankingModel> create(MembersInjector<EnergyRankingModel> energyRankingModelMembersInjector, Provider<f_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EnergyRankingModel_Factory(energyRankingModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction happens before member injection, so any injected fields of the model are still
     * unset while its constructor runs.
     */
    @Override
    public EnergyRankingModel get() {
        return MembersInjectors.injectMembers(
                energyRankingModelMembersInjector, new EnergyRankingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

}
