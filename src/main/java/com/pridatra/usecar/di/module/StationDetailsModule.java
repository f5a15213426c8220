/*
 * Dagger module for the station details screen: it binds the view passed in as
 * StationListenContract.View2, and an injected StationDetailsModel as StationListenContract.Model.
 * Its only constructor needs the view, so Dagger cannot create it unaided.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.StationListenContract;
import com.pridatra.usecar.mvp.model.StationDetailsModel;

import com.jess.arms.b.c.b_2;

import dagger.Module;
import dagger.Provides;

@Module
public class StationDetailsModule {

    private StationListenContract.View2 view;

    /**
     * 构建StationDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StationDetailsModule(StationListenContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    StationListenContract.View2 provideStationDetailsView() {
        return this.view;
    }

    @b_2
    @Provides
    StationListenContract.Model provideStationDetailsPresenter(StationDetailsModel model) {
        return model;
    }
}
