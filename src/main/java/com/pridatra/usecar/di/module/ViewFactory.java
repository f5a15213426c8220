/*
 * Supplies TicketResendContract.View2 by calling TravelDetailEmailModule.getView() on each get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TicketResendContract;

public final class ViewFactory implements dagger.internal.Factory<TicketResendContract.View2> {
    private final TravelDetailEmailModule module;

    public ViewFactory(TravelDetailEmailModule module) {
        this.module = module;
    }

    @Override
    public TicketResendContract.View2 get() {
        // A null from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TicketResendContract.View2> create(TravelDetailEmailModule module) {
        return new ViewFactory(module);
    }

    /**
     * Proxies {@link TravelDetailEmailModule#getView()}.
     */
    public static TicketResendContract.View2 proxyProvideView(TravelDetailEmailModule module) {
        // Does the same lookup without the null check, so a null view reaches the caller.
        return module.getView();
    }
}
