/*
 * Dagger module for the license screen. getView returns the View2 passed to the constructor, and
 * providePresenter exposes an injected CarDetailModel as LicenseContract.Model.
 */
package com.pridatra.usecar.di.module;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.mvp.model.CarDetailModel;

import javax.inject.Inject;

import dagger.Module;
import dagger.Provides;

@Module
public class CarDetailModule {

    private LicenseContract.View2 view;

    public CarDetailModule(LicenseContract.View2 view) {
        this.view = view;
    }

    @Inject
    Application application;

    @b_2
    @Provides
    LicenseContract.View2 getView() {
        return this.view;
    }

    @b_2
    @Provides
    LicenseContract.Model providePresenter(CarDetailModel model) {
        // Returned as is, so the Model binding is the CarDetailModel instance itself.
        return model;
    }
}
