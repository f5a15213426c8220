/*
 * Keeps an InvoiceTripContract.View2 from its constructor and provides it, with
 * TicketDetailListModel bound as InvoiceTripContract.Model. TicketDetailListViewFactory and
 * TicketDetailListModelFactory call these methods, which return their values untouched.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.mvp.model.TicketDetailListModel;

@dagger.Module
public class TicketDetailListModule {
    private InvoiceTripContract.View2 view;

    public TicketDetailListModule(InvoiceTripContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    InvoiceTripContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    InvoiceTripContract.Model provideTicketDetailListModel(TicketDetailListModel ticketDetailListModel) {
        return ticketDetailListModel;
    }
}
