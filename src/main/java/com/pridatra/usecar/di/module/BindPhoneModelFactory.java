/*
 * Supplies a LoginContract.Model to the injector by pulling a BindPhoneModel from its provider and
 * passing it through BindPhoneModule.provideBindPhoneModel, which returns it unchanged. get()
 * rejects a null result, but the static proxy below does not.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.mvp.model.BindPhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModelFactory implements Factory<LoginContract.Model> {
    private final BindPhoneModule module;
    private final Provider<BindPhoneModel> model;

    public BindPhoneModelFactory(BindPhoneModule module, Provider<BindPhoneModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public LoginContract.Model get() {
        // The provider is asked on every call, so whether the model is shared or fresh depends on
        // how that provider is bound. A null from the module ends in a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideBindPhoneModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.Model> create(BindPhoneModule module, Provider<BindPhoneModel> model) {
        return new BindPhoneModelFactory(module, model);
    }

    /**
     * Proxies {@link BindPhoneModule#provideBindPhoneModel(BindPhoneModel)}.
     */
    public static LoginContract.Model provideBindPhoneModel(BindPhoneModule module, BindPhoneModel model) {
        return module.provideBindPhoneModel(model);
    }
}
