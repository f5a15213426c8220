/*
 * Supplies the AccountFlowContract.View2 held by an AccountsFlowModule, reading it from the module
 * on every get call rather than caching it.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.AccountFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsFlowViewFactory implements Factory<AccountFlowContract.View2> {
    private final AccountsFlowModule module;

    public AccountsFlowViewFactory(AccountsFlowModule module) {
        this.module = module;
    }

    public static Factory<AccountFlowContract.View2> create(AccountsFlowModule module) {
        return new AccountsFlowViewFactory(module);
    }

    /**
     * Skips the null check that get performs, so a module built with a null view returns null
     * here.
     */
    public static AccountFlowContract.View2 provideView(AccountsFlowModule instance) {
        return instance.getView();
    }

    @Override
    public AccountFlowContract.View2 get() {
        // Throws NullPointerException when the module's view is null; for example, new
        // AccountsFlowModule(null) fails on the first get.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
