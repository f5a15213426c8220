/*
 * Supplies BankCardContract.View2 by reading BankInfoModule.getView() whenever get() is called.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.BankCardContract;

public final class ProvideContractFactory implements dagger.internal.Factory<BankCardContract.View2> {
    private final BankInfoModule module;

    public ProvideContractFactory(BankInfoModule module) {
        this.module = module;
    }

    @Override
    public BankCardContract.View2 get() {
        // Rejects a null view with NullPointerException and this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BankCardContract.View2> create(BankInfoModule module) {
        return new ProvideContractFactory(module);
    }

    /**
     * Proxies {@link BankInfoModule#getView()}.
     */
    public static BankCardContract.View2 proxyProvideContract(BankInfoModule module) {
        // Does the same lookup with no null check, so a null passes through to the caller.
        return module.getView();
    }
}
