/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * CityContract.View2, and provides SelectCityModel unchanged as CityContract.Model;
 * SelectCityViewFactory and SelectCityPresenterFactory call these two methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.mvp.model.SelectCityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCityModule  {
    private CityContract.View2 view;

    /**
     * 构建SelectCityModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public SelectCityModule(CityContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    CityContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    CityContract.Model provideModel(SelectCityModel model) {
        return model;
    }
}
