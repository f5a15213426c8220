/*
 * Produces an OrderDetailContract.Model by pulling an OrderDetailsModel from its provider and
 * passing it to OrderDetailsModule.provideOrderDetailsPresenter. The module and provider are fixed
 * when the factory is built and reused for every get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.mvp.model.OrderDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailContract.Model> {
    private final OrderDetailsModule module;

    /**
     * Asked for a model on every get, so instance sharing is decided by this provider, not by the
     * factory.
     */
    private final Provider<OrderDetailsModel> orderDetailsModelProvider;

    public OrderDetailsPresenterFactory(
            OrderDetailsModule module, Provider<OrderDetailsModel> orderDetailsModelProvider) {
        this.module = module;
        this.orderDetailsModelProvider = orderDetailsModelProvider;
    }

    @Override
    public OrderDetailContract.Model get() {
        // A null from provideOrderDetailsPresenter is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideOrderDetailsPresenter(orderDetailsModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailContract.Model> create(
            OrderDetailsModule module, Provider<OrderDetailsModel> orderDetailsModelProvider) {
        return new OrderDetailsPresenterFactory(module, orderDetailsModelProvider);
    }
}
