/*
 * Works as a factory for AccountsContract.Model. get() takes a WalletModel from its provider,
 * passes it through WalletModule.provideWalletModel and rejects a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.mvp.model.WalletModel;

import javax.inject.Provider;

public final class WalletProvidesModule implements dagger.internal.Factory<AccountsContract.Model> {
    private final WalletModule module;
    private final Provider<WalletModel> model;

    public WalletProvidesModule(WalletModule module, Provider<WalletModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public AccountsContract.Model get() {
        // The provider is queried on each call, so reuse depends on its binding. A null throws
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideWalletModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AccountsContract.Model> create(WalletModule module, Provider<WalletModel> model) {
        return new WalletProvidesModule(module, model);
    }

    /**
     * Proxies {@link WalletModule#provideWalletModel(WalletModel)}.
     */
    public static AccountsContract.Model provideWalletModel(WalletModule module, WalletModel model) {
        // Takes the direct route without the null check.
        return module.provideWalletModel(model);
    }
}
