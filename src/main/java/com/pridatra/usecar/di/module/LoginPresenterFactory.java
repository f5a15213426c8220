/*
 * Builds a LoginContract2.Model by taking a LoginModel from its provider and passing it through
 * LoginModule.providePresenter. Both collaborators are set at construction and reused on every
 * get. The static proxy performs the same step on a model the caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterFactory implements Factory<LoginContract2.Model> {
    private final LoginModule module;

    private final Provider<LoginModel> loginModelProvider;

    public LoginPresenterFactory(LoginModule module, Provider<LoginModel> loginModelProvider) {
        this.module = module;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public LoginContract2.Model get() {
        // A fresh provider call happens on each get; if providePresenter returns null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(loginModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract2.Model> create(
            LoginModule module, Provider<LoginModel> loginModelProvider) {
        return new LoginPresenterFactory(module, loginModelProvider);
    }

    /**
     * No provider and no null check are involved; the module's result is returned as is.
     */
    public static LoginContract2.Model proxyProvideLoginPresenter(
            LoginModule instance, LoginModel loginModel) {
        return instance.providePresenter(loginModel);
    }
}
