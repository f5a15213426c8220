/*
 * Dagger module for FaultRecordContract: getView returns the View2 passed to the constructor, and
 * bindModel returns the injected VehicleFailuresModel typed as FaultRecordContract.Model. Neither
 * method creates objects or checks for null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.mvp.model.VehicleFailuresModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleFailuresModule {
    private FaultRecordContract.View2 view;

    /**
     * 构建VehicleFailuresModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleFailuresModule(FaultRecordContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    FaultRecordContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    FaultRecordContract.Model bindModel(VehicleFailuresModel model) {
        return model;
    }
}
