package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.mvp.model.PermissionSetModel;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the caller's view and a PermissionSetModel as PositionSearchContract types, one of each
 * per activity-scoped component.
 */
@Module
public class PermissionSetModule {

    private PositionSearchContract.View2 view;

    public PermissionSetModule(PositionSearchContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PositionSearchContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PositionSearchContract.Model providePresenter(PermissionSetModel model) {
        return model;
    }

}
