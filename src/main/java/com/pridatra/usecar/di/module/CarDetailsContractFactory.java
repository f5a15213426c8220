/*
 * Supplies EmptyContract2.Model values by fetching a CarDetailsModel from a Provider and passing
 * it to CarDetailsModule.provideCarDetailsPresenter. Nothing is fetched when the factory is built,
 * and each get call asks the provider again and null-checks the module's answer.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract2;
import com.pridatra.usecar.mvp.model.CarDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailsContractFactory implements Factory<EmptyContract2.Model> {
    private final CarDetailsModule module;

    private final Provider<CarDetailsModel> modelProvider;

    public CarDetailsContractFactory(CarDetailsModule module, Provider<CarDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract2.Model> create(CarDetailsModule module, Provider<CarDetailsModel> modelProvider) {
        return new CarDetailsContractFactory(module, modelProvider);
    }

    /**
     * Returns the module's result as is, without the null check done in get.
     */
    public static EmptyContract2.Model provideContract(CarDetailsModule instance, CarDetailsModel model) {
        return instance.provideCarDetailsPresenter(model);
    }

    @Override
    public EmptyContract2.Model get() {
        // A null result from provideCarDetailsPresenter makes checkNotNull throw
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideCarDetailsPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
