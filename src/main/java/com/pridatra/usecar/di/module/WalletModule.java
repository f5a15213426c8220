/*
 * Holds the AccountsContract.View2 passed to its constructor and provides it, with WalletModel
 * bound as AccountsContract.Model. WalletProvidesModule calls the model method, which returns its
 * argument unchanged.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.mvp.model.WalletModel;

/**
 * 类描述：钱包信息
 */

@dagger.Module
public class WalletModule {

    private AccountsContract.View2 view;

    public WalletModule(AccountsContract.View2 view){
        this.view=view;
    }


    @a_2
    @dagger.Provides
    AccountsContract.View2 getView(){
        return view;
    }


    @a_2
    @dagger.Provides
    AccountsContract.Model provideWalletModel(WalletModel model){
        return model;
    }


}
