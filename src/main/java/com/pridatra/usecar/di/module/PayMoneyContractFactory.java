/*
 * Supplies PayContract.Model by taking a PayMoneyModel from its Provider and passing it to
 * PayMoneyModule.provideModel. The provider is asked once per get call, and the module's result
 * must be non-null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PayContract;
import com.pridatra.usecar.mvp.model.PayMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMoneyContractFactory implements Factory<PayContract.Model> {
    private final PayMoneyModule module;

    private final Provider<PayMoneyModel> modelProvider;

    public PayMoneyContractFactory(PayMoneyModule module, Provider<PayMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<PayContract.Model> create(PayMoneyModule module, Provider<PayMoneyModel> modelProvider) {
        return new PayMoneyContractFactory(module, modelProvider);
    }

    @Override
    public PayContract.Model get() {
        // checkNotNull throws NullPointerException with this message when provideModel returns
        // null.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
