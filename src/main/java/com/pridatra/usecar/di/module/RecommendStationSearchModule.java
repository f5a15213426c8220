/*
 * Dagger module that keeps the PoiSearchContract view from its constructor and returns it
 * unchanged, and binds RecommendStationSearchModel as PoiSearchContract.Model;
 * ProvideRecommendViewFactory and RecommendStationSearchPresenterFactory call these methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.PoiSearchContract;
import com.pridatra.usecar.mvp.model.RecommendStationSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendStationSearchModule {
    private PoiSearchContract.View2 view;

    public RecommendStationSearchModule(PoiSearchContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    PoiSearchContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    PoiSearchContract.Model bindModel(RecommendStationSearchModel model) {
        return model;
    }
}
