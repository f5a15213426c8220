package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.mvp.model.RemineMoneyPayModel;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the caller's view and a RemineMoneyPayModel as RechargeContract types, one of each per
 * activity-scoped component.
 */
@Module
public class RemineMoneyPayModule {

    private RechargeContract.View2 view;

    public RemineMoneyPayModule(RechargeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeContract.Model providePresenter(RemineMoneyPayModel model) {
        return model;
    }

}
