/*
 * Dagger factory that resolves ReportCarImgContract.View2 by delegating to
 * CarReportModule.getView. create() is the only construction shortcut, and there is no static
 * proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReportCarImgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ReportCarImgContract.View2 held by CarReportModule. Nothing is cached here.
 */
public final class ProvideRootViewFactory implements Factory<ReportCarImgContract.View2> {
    /**
     * Final, so the factory always reads the module it was created with.
     */
    private final CarReportModule module;

    public ProvideRootViewFactory(CarReportModule module) {
        this.module = module;
    }

    public static Factory<ReportCarImgContract.View2> create(CarReportModule module) {
        return new ProvideRootViewFactory(module);
    }

    @Override
    public ReportCarImgContract.View2 get(){
        // A null view throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
