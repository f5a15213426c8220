/*
 * Hands out the LicenseContract.View2 that a CarDetailModule exposes, reading it through getView
 * on every get call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailProvidesModuleFactory implements Factory<LicenseContract.View2> {
    private final CarDetailModule module;

    public CarDetailProvidesModuleFactory(CarDetailModule module) {
        this.module = module;
    }

    @Override
    public LicenseContract.View2 get() {
        // A null from getView throws NullPointerException here, so the consumer never receives a
        // null view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LicenseContract.View2> create(CarDetailModule module) {
        return new CarDetailProvidesModuleFactory(module);
    }

    /**
     * Calls getView directly, skipping the null check that get performs.
     */
    public static LicenseContract.View2 proxyProvideCarDetailView(CarDetailModule instance) {
        return instance.getView();
    }
}
