/*
 * Dagger module for the invoice history screen. getView returns the InvoiceHistoryContract.View2
 * given to the constructor, and providePresenter binds an injected TicketHistoryModel as
 * InvoiceHistoryContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.mvp.model.TicketHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketHistoryModule {

    private InvoiceHistoryContract.View2 view;

    public TicketHistoryModule(InvoiceHistoryContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InvoiceHistoryContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    InvoiceHistoryContract.Model providePresenter(TicketHistoryModel model) {
        // Returned unchanged, so the Model binding and the TicketHistoryModel are one object.
        return model;
    }

}
