/*
 * Dagger factory for DepositRefundContract2.Model: get() obtains a PledgeMoneyModel from
 * modelProvider, passes it to PledgeMoneyModule.providePledgeMoney, and returns the result only if
 * it is non-null. There is no static proxy method, only create() and get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.mvp.model.PledgeMoneyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PledgeMoneyPresenterFactory implements Factory<DepositRefundContract2.Model> {
    private final PledgeMoneyModule module;

    private final Provider<PledgeMoneyModel> modelProvider;

    public PledgeMoneyPresenterFactory(PledgeMoneyModule module, Provider<PledgeMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<DepositRefundContract2.Model> create(PledgeMoneyModule module, Provider<PledgeMoneyModel> modelProvider) {
        return new PledgeMoneyPresenterFactory(module, modelProvider);
    }

    @Override
    public DepositRefundContract2.Model get(){
        // A null from providePledgeMoney throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePledgeMoney(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
