/*
 * Hands the injector the LoginContract.View2 stored in a BindPhoneModule, reading it from the
 * module on each get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.LoginContract;

public final class BindPhoneViewFactory implements dagger.internal.Factory<LoginContract.View2> {
    private final BindPhoneModule module;

    public BindPhoneViewFactory(BindPhoneModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View2 get() {
        // A module built with a null view makes this throw NullPointerException with the given
        // message. proxyProvideView below skips that check and returns the null.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LoginContract.View2> create(BindPhoneModule module) {
        return new BindPhoneViewFactory(module);
    }

    /**
     * Proxies {@link BindPhoneModule#getView()}.
     */
    public static LoginContract.View2 proxyProvideView(BindPhoneModule module) {
        return module.getView();
    }
}
