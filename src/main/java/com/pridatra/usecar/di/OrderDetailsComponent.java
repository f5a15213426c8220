/*
 * Dagger component interface that injects an OrderDetailsActivity, drawing bindings from
 * OrderDetailsModule and from the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.OrderDetailsModule;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = OrderDetailsModule.class, dependencies = a_2.class)
public interface OrderDetailsComponent {
    void injectOrderDetails(OrderDetailsActivity orderDetailsActivity);
}
