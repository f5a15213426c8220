/*
 * Dagger module binding EnergyContract types: getView returns the constructor's View2, and
 * bindModel returns the injected BambooZooModel as EnergyContract.Model. Both methods are public
 * and annotated with com.jess.arms.b.c.b_2.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.mvp.model.BambooZooModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BambooZooModule {
    private EnergyContract.View2 view;

    /**
     * 构建BambooZooModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BambooZooModule(EnergyContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.b_2
    public EnergyContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.b_2
    @Provides
    public EnergyContract.Model bindModel(BambooZooModel model) {
        return model;
    }
}
