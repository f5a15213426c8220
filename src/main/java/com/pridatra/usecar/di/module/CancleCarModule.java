package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.mvp.model.CancleCarModel;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the caller's view and a CancleCarModel as CancelOrderContract types, one of each per
 * activity-scoped component.
 */
@Module
public class CancleCarModule {

    private CancelOrderContract.View2 view;

    public CancleCarModule(CancelOrderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CancelOrderContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CancelOrderContract.Model providePresenter(CancleCarModel model) {
        return model;
    }

}
