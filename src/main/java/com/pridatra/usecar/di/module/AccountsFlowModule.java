/*
 * Dagger module that holds one View2 supplied at construction and exposes it as a binding,
 * together with the injected AccountsFlowModel typed as AccountFlowContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.mvp.model.AccountsFlowModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountsFlowModule {
    /**
     * Set only by the constructor; a null here is later rejected by the view factory's null check.
     */
    private AccountFlowContract.View2 view;

    public AccountsFlowModule(AccountFlowContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    AccountFlowContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    AccountFlowContract.Model provideAccountsFlow(AccountsFlowModel model) {
        return model;
    }
}
