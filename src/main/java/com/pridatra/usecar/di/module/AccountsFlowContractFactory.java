/*
 * Supplies AccountFlowContract.Model objects by asking a Provider for an AccountsFlowModel and
 * handing it to AccountsFlowModule.provideAccountsFlow, which returns it unchanged. Building the
 * factory through create only stores the module and the provider, and no model is fetched until
 * get is called.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.mvp.model.AccountsFlowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsFlowContractFactory implements Factory<AccountFlowContract.Model> {
    private final AccountsFlowModule module;

    /**
     * Queried once per get call. Whether each call yields a fresh AccountsFlowModel or a shared
     * one depends on this provider, since this class caches nothing.
     */
    private final Provider<AccountsFlowModel> modelProvider;

    public AccountsFlowContractFactory(AccountsFlowModule module, Provider<AccountsFlowModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<AccountFlowContract.Model> create(AccountsFlowModule module, Provider<AccountsFlowModel> modelProvider) {
        return new AccountsFlowContractFactory(module, modelProvider);
    }

    /**
     * Unlike get, this returns the module's result directly without the null check, so a null
     * model passes through as null.
     */
    public static AccountFlowContract.Model provideContract(AccountsFlowModule instance, AccountsFlowModel model) {
        return instance.provideAccountsFlow(model);
    }

    @Override
    public AccountFlowContract.Model get() {
        // checkNotNull throws NullPointerException with this message when provideAccountsFlow
        // yields null, for example when modelProvider.get() returned null.
        return Preconditions.checkNotNull(
                module.provideAccountsFlow(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
