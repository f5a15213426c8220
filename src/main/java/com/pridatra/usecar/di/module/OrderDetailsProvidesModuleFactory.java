/*
 * Supplies the OrderDetailContract.View2 held by an OrderDetailsModule, reading
 * provideOrderDetailsView on every get call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsProvidesModuleFactory implements Factory<OrderDetailContract.View2> {
    private final OrderDetailsModule module;

    public OrderDetailsProvidesModuleFactory(OrderDetailsModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailContract.View2 get() {
        // The view is read on each call rather than cached; a null view throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOrderDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailContract.View2> create(OrderDetailsModule module) {
        return new OrderDetailsProvidesModuleFactory(module);
    }
}
