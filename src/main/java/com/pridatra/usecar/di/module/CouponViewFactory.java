/*
 * Supplies CouponContract.View2 by reading the view held in a CouponCardModule each time get()
 * runs.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponContract;

public final class CouponViewFactory implements dagger.internal.Factory<CouponContract.View2> {
    private final CouponCardModule module;

    public CouponViewFactory(CouponCardModule module) {
        this.module = module;
    }

    @Override
    public CouponContract.View2 get() {
        // Throws NullPointerException with this message when the module was built with a null
        // view.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CouponContract.View2> create(CouponCardModule module) {
        return new CouponViewFactory(module);
    }
}
