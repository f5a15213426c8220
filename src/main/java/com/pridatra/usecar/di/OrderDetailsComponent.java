package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.OrderDetailsModule;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;

import dagger.Component;

/**
 * ActivityScope bindings in OrderDetailsModule exist once per built component. AppComponent
 * supplies the app-wide dependencies.
 */
@ActivityScope
@Component(modules = OrderDetailsModule.class, dependencies = AppComponent.class)
public interface OrderDetailsComponent {
    void injectOrderDetails(OrderDetailsActivity orderDetailsActivity);
}
