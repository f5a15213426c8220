/*
 * Supplies InvoiceTripContract.View2 by reading the view from a TicketDetailListModule on each
 * get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceTripContract;

public final class TicketDetailListViewFactory implements dagger.internal.Factory<InvoiceTripContract.View2> {
    private final TicketDetailListModule module;

    public TicketDetailListViewFactory(TicketDetailListModule module) {
        this.module = module;
    }

    @Override
    public InvoiceTripContract.View2 get() {
        // A null view from the module throws NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<InvoiceTripContract.View2> create(TicketDetailListModule module) {
        return new TicketDetailListViewFactory(module);
    }

    /**
     * Proxies {@link TicketDetailListModule#getView()}.
     */
    public static InvoiceTripContract.View2 proxyProvideView(TicketDetailListModule module) {
        // Returns getView() directly, so a null is not caught on this path.
        return module.getView();
    }
}
