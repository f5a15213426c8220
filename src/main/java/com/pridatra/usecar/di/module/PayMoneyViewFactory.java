/*
 * Supplies the PayContract.View2 that PayMoneyModule.getView returns, asking the module again on
 * each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMoneyViewFactory implements Factory<PayContract.View2> {
    private final PayMoneyModule module;

    public PayMoneyViewFactory(PayMoneyModule module) {
        this.module = module;
    }

    public static Factory<PayContract.View2> create(PayMoneyModule module) {
        return new PayMoneyViewFactory(module);
    }

    @Override
    public PayContract.View2 get() {
        // A null view from the module raises NullPointerException here.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
