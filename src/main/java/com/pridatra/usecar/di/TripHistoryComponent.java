/*
 * Dagger component that injects a TripHistoryActivity using MyHistoryOrderModule together with the
 * bindings the a_2 dependency provides.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.MyHistoryOrderModule;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = MyHistoryOrderModule.class, dependencies = a_2.class)
public interface TripHistoryComponent {
    void inject(TripHistoryActivity tripHistoryActivity);
}
