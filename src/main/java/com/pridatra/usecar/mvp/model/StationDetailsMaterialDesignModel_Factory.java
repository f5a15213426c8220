/*
 * Builds StationDetailsMaterialDesignModel objects on request. get() passes one f_2 from
 * repositoryManagerProvider to the constructor, then runs the stored members injector on the new
 * object and returns it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationDetailsMaterialDesignModel_Factory implements Factory<StationDetailsMaterialDesignModel> {
    private final MembersInjector<StationDetailsMaterialDesignModel> stationDetailsMaterialDesignModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public StationDetailsMaterialDesignModel_Factory(
            MembersInjector<StationDetailsMaterialDesignModel> stationDetailsMaterialDesignModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.stationDetailsMaterialDesignModelMembersInjector = stationDetailsMaterialDesignModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public StationDetailsMaterialDesignModel get() {
        // Construction comes first and injection second. Each call yields a new instance and asks
        // the provider again, so nothing is shared between calls by this factory.
        return MembersInjectors
                .injectMembers(
                        stationDetailsMaterialDesignModelMembersInjector,
                        new StationDetailsMaterialDesignModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them; the provider is first used in get().
     */
    public static Factory<StationDetailsMaterialDesignModel> create(
            MembersInjector<StationDetailsMaterialDesignModel> stationDetailsMaterialDesignModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new StationDetailsMaterialDesignModel_Factory(stationDetailsMaterialDesignModelMembersInjector, repositoryManagerProvider);
    }
}
