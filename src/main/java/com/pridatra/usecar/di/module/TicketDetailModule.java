package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.mvp.model.TicketDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds InvoiceDetailContract types with activity scope. The view is the one given to the
 * constructor.
 */
@Module
public class TicketDetailModule {
    private InvoiceDetailContract.View2 view;

    public TicketDetailModule(InvoiceDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceDetailContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InvoiceDetailContract.Model bindModel(TicketDetailModel model) {
        return model;
    }
}
