/*
 * Dagger factory that returns the EnergyLogContract.View2 held by DevelopRecordModule, read
 * through its getView method.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelopRecordViewFactory implements Factory<EnergyLogContract.View2> {
    private final DevelopRecordModule module;

    public DevelopRecordViewFactory(DevelopRecordModule module) {
        this.module = module;
    }

    public static Factory<EnergyLogContract.View2> create(DevelopRecordModule module) {
        return new DevelopRecordViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static EnergyLogContract.View2 provideView(DevelopRecordModule module) {
        return module.getView();
    }

    @Override
    public EnergyLogContract.View2 get() {
        // A null view from the module raises NullPointerException with the message below, so the
        // null never reaches the code that asked for the view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
