/*
 * Dagger module for the remaining-money payment screen. getView returns the RechargeContract.View2
 * given to the constructor, and providePresenter exposes an injected RemineMoneyPayModel as
 * RechargeContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.mvp.model.RemineMoneyPayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RemineMoneyPayModule {

    private RechargeContract.View2 view;

    public RemineMoneyPayModule(RechargeContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    RechargeContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    RechargeContract.Model providePresenter(RemineMoneyPayModel model) {
        // Returned unchanged, so the Model binding is the RemineMoneyPayModel instance itself.
        return model;
    }

}
