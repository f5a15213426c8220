/*
 * Dagger factory that returns the RechargeContract.View2 that RemineMoneyPayModule received in its
 * constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemineMoneyPayViewFactory implements Factory<RechargeContract.View2> {
    private final RemineMoneyPayModule module;

    public RemineMoneyPayViewFactory(RemineMoneyPayModule module) {
        this.module = module;
    }

    public static Factory<RechargeContract.View2> create(RemineMoneyPayModule module) {
        return new RemineMoneyPayViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static RechargeContract.View2 provideView(RemineMoneyPayModule module) {
        return module.getView();
    }

    @Override
    public RechargeContract.View2 get() {
        // Returns the same view instance on every call; a module built with a null view makes this
        // throw NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
