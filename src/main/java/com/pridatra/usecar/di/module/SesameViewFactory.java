/*
 * Supplies CreditChargeContract.View2 by calling SesameModule.getView() each time get() runs.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CreditChargeContract;

public final class SesameViewFactory implements dagger.internal.Factory<CreditChargeContract.View2> {
    private final SesameModule module;

    public SesameViewFactory(SesameModule module) {
        this.module = module;
    }

    @Override
    public CreditChargeContract.View2 get() {
        // Throws NullPointerException with this message when the module holds a null view.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CreditChargeContract.View2> create(SesameModule module) {
        return new SesameViewFactory(module);
    }
}
