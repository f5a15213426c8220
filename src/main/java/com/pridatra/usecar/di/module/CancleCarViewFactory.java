/*
 * Dagger factory that returns the CancelOrderContract.View2 that CancleCarModule received in its
 * constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CancelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancleCarViewFactory implements Factory<CancelOrderContract.View2> {
    private final CancleCarModule module;

    public CancleCarViewFactory(CancleCarModule module) {
        this.module = module;
    }

    public static Factory<CancelOrderContract.View2> create(CancleCarModule module) {
        return new CancleCarViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static CancelOrderContract.View2 provideView(CancleCarModule module) {
        return module.getView();
    }

    @Override
    public CancelOrderContract.View2 get() {
        // Returns the same view instance on every call; a module built with a null view makes this
        // throw NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
