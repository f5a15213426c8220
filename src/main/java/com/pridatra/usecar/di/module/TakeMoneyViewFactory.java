/*
 * Supplies the DepositRefundContract.View2 returned by TakeMoneyModule.getView, asking the module
 * on each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeMoneyViewFactory implements Factory<DepositRefundContract.View2> {
    private final TakeMoneyModule module;

    public TakeMoneyViewFactory(TakeMoneyModule module) {
        this.module = module;
    }

    public static Factory<DepositRefundContract.View2> create(TakeMoneyModule module) {
        return new TakeMoneyViewFactory(module);
    }

    @Override
    public DepositRefundContract.View2 get() {
        // A null view, for example from a module constructed with null, raises
        // NullPointerException here.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
