/*
 * Dagger module for the web mall screen. It returns the WebMallContract.View2 set in its
 * constructor and exposes an injected WebMallModel, unchanged, as WebMallContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.mvp.model.WebMallModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WebMallModule {

    /**
     * Set once in the constructor; getView always returns this object.
     */
    private WebMallContract.View2 view;

    public WebMallModule(WebMallContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    WebMallContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    WebMallContract.Model providePresenter(WebMallModel model) {
        return model;
    }

}
