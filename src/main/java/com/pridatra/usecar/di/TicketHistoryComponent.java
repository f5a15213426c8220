/*
 * Declares a Dagger component that injects TicketHistoryActivity, with a_2 as its dependency and
 * TicketHistoryModule as its installed module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TicketHistoryModule;
import com.pridatra.usecar.mvp.ui.sidebar.TicketHistoryActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = TicketHistoryModule.class)
public interface TicketHistoryComponent {
    void inject(TicketHistoryActivity activity);
}
