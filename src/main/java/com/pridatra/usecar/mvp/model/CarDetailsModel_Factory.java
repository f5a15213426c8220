/*
 * Dagger factory for CarDetailsModel that pairs a provider of the f_2 constructor argument with a
 * members injector that fills the model's Gson and Application fields.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailsModel_Factory implements Factory<CarDetailsModel> {
    private final MembersInjector<CarDetailsModel> carDetailsModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public CarDetailsModel_Factory(
            MembersInjector<CarDetailsModel> carDetailsModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.carDetailsModelMembersInjector = carDetailsModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CarDetailsModel get() {
        // Each call builds a new model and runs the injector on it before returning it, so the
        // caller gets the model with field injection already done; nothing is cached between
        // calls.
        return MembersInjectors.injectMembers(
                carDetailsModelMembersInjector, new CarDetailsModel(repositoryManagerProvider.get()));
    }

    /**
     * create only wraps the constructor, giving callers a handle typed as Factory.
     */
    public static Factory<CarDetailsModel> create(
            MembersInjector<CarDetailsModel> carDetailsModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new CarDetailsModel_Factory(carDetailsModelMembersInjector, repositoryManagerProvider);
    }
}
