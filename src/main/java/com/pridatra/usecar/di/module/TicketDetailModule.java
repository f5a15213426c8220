/*
 * Dagger module that returns the InvoiceDetailContract view captured in its constructor and binds
 * TicketDetailModel as InvoiceDetailContract.Model; ProvideTicketViewFactory and
 * TicketDetailPresenterFactory call these two methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.mvp.model.TicketDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketDetailModule {
    private InvoiceDetailContract.View2 view;

    public TicketDetailModule(InvoiceDetailContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InvoiceDetailContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    InvoiceDetailContract.Model bindModel(TicketDetailModel model) {
        return model;
    }
}
