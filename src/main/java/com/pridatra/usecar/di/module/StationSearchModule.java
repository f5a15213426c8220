/*
 * Dagger module for the station search screen. It keeps the SearchStationContract.View2 given to
 * its constructor for getView, and binds an injected StationSearchModel as
 * SearchStationContract.Model without changing it.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.mvp.model.StationSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StationSearchModule {

    /**
     * Set once in the constructor; getView returns this same object on every call.
     */
    private SearchStationContract.View2 view;

    public StationSearchModule(SearchStationContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    SearchStationContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    SearchStationContract.Model providePresenter(StationSearchModel model) {
        return model;
    }

}
