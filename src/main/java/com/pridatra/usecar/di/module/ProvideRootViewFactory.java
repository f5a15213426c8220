package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReportCarImgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ReportCarImgContract.View2 held by RootModule. Nothing is cached here.
 */
public final class ProvideRootViewFactory implements Factory<ReportCarImgContract.View2> {
    private final RootModule module;

    public ProvideRootViewFactory(RootModule module) {
        this.module = module;
    }

    public static Factory<ReportCarImgContract.View2> create(RootModule module) {
        return new ProvideRootViewFactory(module);
    }

    @Override
    public ReportCarImgContract.View2 get(){
        // Throws NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
