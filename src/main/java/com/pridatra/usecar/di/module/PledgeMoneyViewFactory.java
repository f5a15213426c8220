/*
 * Dagger factory that returns the DepositRefundContract2.View2 from PledgeMoneyModule.getView.
 * Nothing is cached, so the module is asked again on every get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositRefundContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PledgeMoneyViewFactory implements Factory<DepositRefundContract2.View2> {
    private final PledgeMoneyModule module;

    public PledgeMoneyViewFactory(PledgeMoneyModule module) {
        this.module = module;
    }

    public static Factory<DepositRefundContract2.View2> create(PledgeMoneyModule module) {
        return new PledgeMoneyViewFactory(module);
    }

    @Override
    public DepositRefundContract2.View2 get(){
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
