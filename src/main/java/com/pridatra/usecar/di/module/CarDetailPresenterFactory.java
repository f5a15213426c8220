/*
 * Supplies a LicenseContract.Model by pulling a CarDetailModel from its provider and passing it
 * through CarDetailModule.providePresenter. The module and provider are set once at construction
 * and reused by every get call. The static proxy does the same conversion on a model the caller
 * already has, without the null check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.mvp.model.CarDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailPresenterFactory implements Factory<LicenseContract.Model> {
    private final CarDetailModule module;

    private final Provider<CarDetailModel> carDetailModelProvider;

    public CarDetailPresenterFactory(
            CarDetailModule module, Provider<CarDetailModel> carDetailModelProvider) {
        this.module = module;
        this.carDetailModelProvider = carDetailModelProvider;
    }

    @Override
    public LicenseContract.Model get() {
        return Preconditions.checkNotNull(
                module.providePresenter(carDetailModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LicenseContract.Model> create(
            CarDetailModule module, Provider<CarDetailModel> carDetailModelProvider) {
        return new CarDetailPresenterFactory(module, carDetailModelProvider);
    }

    public static LicenseContract.Model proxyProvideCarDetailPresenter(
            CarDetailModule instance, CarDetailModel carDetailModel) {
        return instance.providePresenter(carDetailModel);
    }
}
