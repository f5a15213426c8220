/*
 * Dagger module for an EmptyContract2 screen: it binds the view given to its constructor as
 * EmptyContract2.View2, and an injected CarDetailsModel as EmptyContract2.Model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract2;
import com.pridatra.usecar.mvp.model.CarDetailsModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class CarDetailsModule {

    private EmptyContract2.View2 view;

    /**
     * 构建CarDetailsMoudle时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CarDetailsModule(EmptyContract2.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    EmptyContract2.View2 provideCarDetailsView() {
        return this.view;
    }


    @a_2
    @Provides
    EmptyContract2.Model provideCarDetailsPresenter(CarDetailsModel model) {
        return model;
    }
}
