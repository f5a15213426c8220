/*
 * Declares a Dagger component that takes bindings from TravelDetailEmailModule and the a_2
 * dependency and injects a TicketDetailEmailActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TravelDetailEmailModule;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailEmailActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = TravelDetailEmailModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface TicketDetailEmailComponent {
    void inject(TicketDetailEmailActivity emailActivity);
}
