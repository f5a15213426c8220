/*
 * Dagger module that exposes two BambooContract bindings: getView returns the View2 given to the
 * constructor, and bindModel returns the injected BambooModel as the Model interface, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.mvp.model.BambooModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BambooModule {
    /**
     * Not checked for null here; BambooViewFactory.get() rejects a null.
     */
    private BambooContract.View2 view;

    /**
     * 构建BambooModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BambooModule(BambooContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    BambooContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    BambooContract.Model bindModel(BambooModel model) {
        return model;
    }
}
