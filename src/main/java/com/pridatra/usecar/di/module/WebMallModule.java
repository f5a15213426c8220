package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.mvp.model.WebMallModel;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the caller's view and a WebMallModel as WebMallContract types, one of each per
 * activity-scoped component.
 */
@Module
public class WebMallModule {

    private WebMallContract.View2 view;

    public WebMallModule(WebMallContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebMallContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebMallContract.Model providePresenter(WebMallModel model) {
        return model;
    }

}
