/*
 * Dagger module for the ticket detail screen. It returns the EmptyContract3.View2 set in its
 * constructor and exposes an injected TicketDetailViewModel, unchanged, as EmptyContract3.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.EmptyContract3;
import com.pridatra.usecar.mvp.model.TicketDetailViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketDetailModule2 {

    /**
     * Set once in the constructor; every getView call returns this object.
     */
    private EmptyContract3.View2 view;

    public TicketDetailModule2(EmptyContract3.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    EmptyContract3.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    EmptyContract3.Model providePresenter(TicketDetailViewModel model) {
        return model;
    }

}
