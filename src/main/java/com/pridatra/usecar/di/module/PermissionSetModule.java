/*
 * Dagger module for the permission settings screen. It returns the PositionSearchContract.View2
 * set in its constructor and exposes an injected PermissionSetModel as
 * PositionSearchContract.Model, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.mvp.model.PermissionSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionSetModule {

    /**
     * Set once in the constructor; every getView call returns this same object.
     */
    private PositionSearchContract.View2 view;

    public PermissionSetModule(PositionSearchContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    PositionSearchContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    PositionSearchContract.Model providePresenter(PermissionSetModel model) {
        return model;
    }

}
