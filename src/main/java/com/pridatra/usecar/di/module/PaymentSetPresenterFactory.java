/*
 * Dagger factory that fetches a PaymentSetModel from modelProvider on each get() and routes it
 * through PaymentSetModule.bindModel. create() wraps the constructor, and proxyBindPresenter
 * offers the same binding for a model the caller already has.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.mvp.model.PaymentSetModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces NoPwdPayContract.Model. PaymentSetModule.bindModel returns the PaymentSetModel it is
 * given.
 */
public final class PaymentSetPresenterFactory implements Factory<NoPwdPayContract.Model> {
    private final PaymentSetModule module;

    /**
     * Asked again on every get(); no instance is held here.
     */
    private final Provider<PaymentSetModel> modelProvider;

    public PaymentSetPresenterFactory(PaymentSetModule module, Provider<PaymentSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<NoPwdPayContract.Model> create(PaymentSetModule module, Provider<PaymentSetModel> modelProvider) {
        return new PaymentSetPresenterFactory(module, modelProvider);
    }

    /**
     * Unlike get(), this applies no null check.
     */
    public static NoPwdPayContract.Model proxyBindPresenter(PaymentSetModule module, PaymentSetModel model) {
        return module.bindModel(model);
    }

    @Override
    public NoPwdPayContract.Model get(){
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
