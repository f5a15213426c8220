/*
 * Dagger module for EmptyContract: getView returns the View2 given to the constructor, and
 * bindModel exposes the injected SelectBankModel as EmptyContract.Model, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract;
import com.pridatra.usecar.mvp.model.SelectBankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectBankModule {
    /**
     * Not checked for null here; SelectBankViewFactory.get() rejects a null.
     */
    private EmptyContract.View2 view;

    /**
     * 构建SelectBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectBankModule(EmptyContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    EmptyContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    EmptyContract.Model bindModel(SelectBankModel model) {
        return model;
    }
}
