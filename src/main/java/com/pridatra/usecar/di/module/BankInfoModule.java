/*
 * Dagger module that keeps the view given at construction and provides it as
 * BankCardContract.View2, and exposes BankInfoModel unchanged as the contract's Model;
 * BankInfoPresenterFactory calls provideModel.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.mvp.model.BankInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BankInfoModule {
    private BankCardContract.View2 view;

    public BankInfoModule(BankCardContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    BankCardContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    BankCardContract.Model provideModel(BankInfoModel model) {
        return model;
    }
}
