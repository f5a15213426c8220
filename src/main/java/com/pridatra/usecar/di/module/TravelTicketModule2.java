/*
 * Dagger module for the trip list screen: it binds the view given at construction as
 * TripListContract.View2, and an injected TravelTicketModel as TripListContract.Model. Its only
 * constructor needs the view, so an instance must be supplied when the graph is built.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.mvp.model.TravelTicketModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelTicketModule2 {

    private TripListContract.View2 view;

    /**
     * 构建TravelTicketModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TravelTicketModule2(TripListContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    TripListContract.View2 provideTravelTicketView() {
        return this.view;
    }

    @a_2
    @Provides
    TripListContract.Model provideTravelTicketPresenter(TravelTicketModel model) {
        return model;
    }

}
