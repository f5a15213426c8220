/*
 * Dagger module for the long-rent car page: it binds the view passed in as
 * PlaceholderContract.View2, and an injected LongRentCarPageModel as PlaceholderContract.Model.
 * Because its only constructor needs the view, an instance has to be supplied when the graph is
 * built.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PlaceholderContract;
import com.pridatra.usecar.mvp.model.LongRentCarPageModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class LongRentCarPageModule {

    private PlaceholderContract.View2 view;

    /**
     * 构建LongRentCarPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LongRentCarPageModule(PlaceholderContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    PlaceholderContract.View2 provideLongRentCarPageView() {
        return this.view;
    }

    @a_2
    @Provides
    PlaceholderContract.Model provideLongRentCarPagePresenter(LongRentCarPageModel model) {
        return model;
    }
}
