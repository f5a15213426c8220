/*
 * Supplies DepositRefundContract.Model by taking a TakeMoneyModel from its Provider and handing it
 * to TakeMoneyModule.provideModel. Creation stores both collaborators, and each get makes one
 * provider call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositRefundContract;
import com.pridatra.usecar.mvp.model.TakeMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeMoneyContractFactory implements Factory<DepositRefundContract.Model> {
    private final TakeMoneyModule module;

    /**
     * Whether repeated get calls see one TakeMoneyModel or several is up to this provider; the
     * factory keeps no result.
     */
    private final Provider<TakeMoneyModel> modelProvider;

    public TakeMoneyContractFactory(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<DepositRefundContract.Model> create(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
        return new TakeMoneyContractFactory(module, modelProvider);
    }

    @Override
    public DepositRefundContract.Model get() {
        // checkNotNull raises NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
