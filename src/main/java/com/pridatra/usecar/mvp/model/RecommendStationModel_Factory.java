/*
 * Makes RecommendStationModel objects in two steps. The constructor receives the value from
 * repositoryManagerProvider, and then the members injector sets the model's mGson and mApplication
 * fields.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendStationModel_Factory implements Factory<RecommendStationModel> {
    private final MembersInjector<RecommendStationModel> recommendStationModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public RecommendStationModel_Factory(
            MembersInjector<RecommendStationModel> recommendStationModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.recommendStationModelMembersInjector = recommendStationModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RecommendStationModel get() {
        // Injection happens after construction, so the RecommendStationModel constructor must not
        // rely on mGson or mApplication; both are still null at that point.
        return MembersInjectors.injectMembers(
                recommendStationModelMembersInjector, new RecommendStationModel(repositoryManagerProvider.get()));
    }

    /**
     * Static factory method that does the same as calling the constructor.
     */
    public static Factory<RecommendStationModel> create(
            MembersInjector<RecommendStationModel> recommendStationModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new RecommendStationModel_Factory(recommendStationModelMembersInjector, repositoryManagerProvider);
    }
}
