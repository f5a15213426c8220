/*
 * Dagger module for the order-cancel screen. It keeps the CancelOrderContract.View2 given to its
 * constructor and returns it from getView. It exposes an injected CancleCarModel as
 * CancelOrderContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.mvp.model.CancleCarModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CancleCarModule {

    private CancelOrderContract.View2 view;

    public CancleCarModule(CancelOrderContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    CancelOrderContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    CancelOrderContract.Model providePresenter(CancleCarModel model) {
        // The model comes back unchanged, so the Model binding and the CancleCarModel are the same
        // object.
        return model;
    }

}
