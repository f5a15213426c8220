/*
 * Supplies ReportCarImgContract.Model by fetching a CarReportModel from its Provider and routing
 * it through CarReportModule.provideCarReport, which returns the same object. The provider is
 * consulted on each get call, not when the factory is created.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.mvp.model.CarReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarReportContractFactory implements Factory<ReportCarImgContract.Model> {
    private final CarReportModule module;

    /**
     * The lifetime of the returned model is decided by this provider; this class keeps no
     * reference to what it hands out.
     */
    private final Provider<CarReportModel> modelProvider;

    public CarReportContractFactory(CarReportModule module, Provider<CarReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<ReportCarImgContract.Model> create(CarReportModule module, Provider<CarReportModel> modelProvider) {
        return new CarReportContractFactory(module, modelProvider);
    }

    @Override
    public ReportCarImgContract.Model get() {
        // A null from the module throws NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNull(
                module.provideCarReport(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
