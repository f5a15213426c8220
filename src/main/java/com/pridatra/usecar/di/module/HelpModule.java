/*
 * Dagger module that keeps the view given at construction and provides it as
 * ServiceAreaContract.View2, and exposes HelpModel unchanged as ServiceAreaContract.Model;
 * HelpPresenterFactory calls provideModel.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.mvp.model.HelpModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpModule {
    private ServiceAreaContract.View2 view;

    /**
     * 构建HelpModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public HelpModule(ServiceAreaContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    ServiceAreaContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    ServiceAreaContract.Model provideModel(HelpModel model) {
        return model;
    }
}
