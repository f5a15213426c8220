/*
 * Dagger module for the return-car screen: it binds the view given at construction as
 * ReturnCarContract.View2, and an injected ReturnCarModel as ReturnCarContract.Model. Because the
 * view comes only from the constructor, an instance has to be supplied when the graph is built.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.mvp.model.ReturnCarModel;

import com.jess.arms.b.c.b_2;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnCarModule {

    private ReturnCarContract.View2 view;

    /**
     * 构建ReturnCarModule时,将View的实现传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnCarModule(ReturnCarContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    ReturnCarContract.View2 provideReturnCarView() {
        return this.view;
    }

    @b_2
    @Provides
    ReturnCarContract.Model provideReturnCarPresenter(ReturnCarModel model) {
        return model;
    }

}
