/*
 * Builds RecommendStationSearchModel objects for injection. get() constructs one with the value
 * from repositoryManagerProvider, then has recommendStationSearchModelMembersInjector set its Gson
 * and Application fields before returning it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendStationSearchModel_Factory implements Factory<RecommendStationSearchModel> {
    private final MembersInjector<RecommendStationSearchModel> recommendStationSearchModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public RecommendStationSearchModel_Factory(
            MembersInjector<RecommendStationSearchModel> recommendStationSearchModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.recommendStationSearchModelMembersInjector = recommendStationSearchModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RecommendStationSearchModel get() {
        // A new model is made on each get(); MembersInjectors.injectMembers runs the injector on
        // it and returns that same object.
        return MembersInjectors.injectMembers(
                recommendStationSearchModelMembersInjector,
                new RecommendStationSearchModel(repositoryManagerProvider.get()));
    }

    /**
     * Static counterpart of the constructor with the same argument order: the members injector
     * first, then the repository provider.
     */
    public static Factory<RecommendStationSearchModel> create(
            MembersInjector<RecommendStationSearchModel> recommendStationSearchModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new RecommendStationSearchModel_Factory(
                recommendStationSearchModelMembersInjector, repositoryManagerProvider);
    }
}
