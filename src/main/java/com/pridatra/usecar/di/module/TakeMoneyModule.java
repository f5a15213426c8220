/*
 * Dagger module for a deposit-refund screen: it keeps the DepositRefundContract.View2 given at
 * construction and binds the Model contract to TakeMoneyModel.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.mvp.model.TakeMoneyModel;
import com.pridatra.usecar.contract.DepositRefundContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TakeMoneyModule {
    private DepositRefundContract.View2 view;

    public TakeMoneyModule(DepositRefundContract.View2 view) {
            this.view = view;
    }

    @a_2
    @Provides
    public DepositRefundContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    public DepositRefundContract.Model provideModel(TakeMoneyModel model) {
        return model;
    }

}
