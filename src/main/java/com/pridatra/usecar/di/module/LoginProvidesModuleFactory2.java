/*
 * Supplies the LoginContract2.View2 held by a LoginModule, reading getView again on each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LoginContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProvidesModuleFactory2 implements Factory<LoginContract2.View2> {
    private final LoginModule module;

    public LoginProvidesModuleFactory2(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract2.View2 get() {
        // A null view causes a NullPointerException with this message at lookup time.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract2.View2> create(LoginModule module) {
        return new LoginProvidesModuleFactory2(module);
    }

    /**
     * Static form that calls getView directly, with no null check.
     */
    public static LoginContract2.View2 proxyProvideLoginView(LoginModule instance) {
        return instance.getView();
    }
}
