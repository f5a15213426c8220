/*
 * Builds SelectCityModel objects on request. get() passes one f_2 from repositoryManagerProvider
 * to the constructor, then runs the stored members injector on the new object. That step fills
 * mGson and mApplication before the object is returned.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCityModel_Factory implements Factory<SelectCityModel> {
    private final MembersInjector<SelectCityModel> selectCityModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public SelectCityModel_Factory(
            MembersInjector<SelectCityModel> selectCityModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.selectCityModelMembersInjector = selectCityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectCityModel get() {
        // Injection follows construction, so the two fields are null inside the constructor. Each
        // call builds a fresh instance and asks the provider again.
        return MembersInjectors
                .injectMembers(
                        selectCityModelMembersInjector,
                        new SelectCityModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them; providers are first used in get().
     */
    public static Factory<SelectCityModel> create(
            MembersInjector<SelectCityModel> selectCityModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new SelectCityModel_Factory(selectCityModelMembersInjector, repositoryManagerProvider);
    }
}
