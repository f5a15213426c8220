/*
 * Dagger module that exposes the InvoiceOpenContract.View2 handed to its constructor and the
 * injected TravelTicketSendModel retyped as InvoiceOpenContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.mvp.model.TravelTicketSendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelTicketModule {
    /**
     * Set only in the constructor and returned unchanged by getView.
     */
    private InvoiceOpenContract.View2 view;

    public TravelTicketModule(InvoiceOpenContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InvoiceOpenContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    InvoiceOpenContract.Model provideTravelTicket(TravelTicketSendModel model) {
        return model;
    }
}
