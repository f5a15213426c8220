/*
 * Dagger module for the order-details screen: it binds the view passed to its constructor as
 * OrderDetailContract.View2, and an injected OrderDetailsModel as OrderDetailContract.Model. In
 * this module the annotation sits on the class and both provider methods are public.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.mvp.model.OrderDetailsModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@a_2
@Module
public class OrderDetailsModule {
    private OrderDetailContract.View2 view;

    /**
     * 构建OrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderDetailsModule(OrderDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public OrderDetailContract.View2 provideOrderDetailsView() {
        return this.view;
    }

    /**
     * The OrderDetailsModel argument comes from Dagger, and the same object is returned under the
     * contract interface.
     */
    @Provides
    public OrderDetailContract.Model provideOrderDetailsPresenter(OrderDetailsModel model) {
        return model;
    }
}
