/*
 * Dagger module that keeps the view passed to its constructor and serves it as
 * VehicleControlContract.View2, and offers ControlCarModel unchanged as the contract's Model; both
 * provider methods are public.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.mvp.model.ControlCarModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ControlCarModule {
    private VehicleControlContract.View2 view;

    /**
     * 构建ControlCarModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ControlCarModule(VehicleControlContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    public VehicleControlContract.View2 getView() {
        return this.view;
    }

    @b_2
    @Provides
    public VehicleControlContract.Model provideModel(ControlCarModel model) {
        return model;
    }
}
