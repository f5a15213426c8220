/*
 * Supplies InvoiceTripContract.Model. get() pulls a TicketDetailListModel from the provider and
 * routes it through TicketDetailListModule.provideTicketDetailListModel, which returns the same
 * object, then refuses a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.mvp.model.TicketDetailListModel;

import javax.inject.Provider;

public final class TicketDetailListModelFactory implements dagger.internal.Factory<InvoiceTripContract.Model> {
    private final TicketDetailListModule module;
    private final Provider<TicketDetailListModel> model;

    public TicketDetailListModelFactory(TicketDetailListModule module, Provider<TicketDetailListModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public InvoiceTripContract.Model get() {
        // The provider is queried on each call, so whether one model is reused depends on its
        // binding. A null result throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideTicketDetailListModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<InvoiceTripContract.Model> create(TicketDetailListModule module, Provider<TicketDetailListModel> model) {
        return new TicketDetailListModelFactory(module, model);
    }

    /**
     * Proxies {@link TicketDetailListModule#provideTicketDetailListModel(TicketDetailListModel)}.
     */
    public static InvoiceTripContract.Model provideTicketDetailListModel(TicketDetailListModule module, TicketDetailListModel model) {
        // Takes the direct route with no null check, for callers that already hold both objects.
        return module.provideTicketDetailListModel(model);
    }
}
