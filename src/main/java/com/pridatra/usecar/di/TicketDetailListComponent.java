/*
 * Declares a Dagger component that takes bindings from TicketDetailListModule and the a_2
 * dependency and injects a TicketDetailListActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TicketDetailListModule;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailListActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = TicketDetailListModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface TicketDetailListComponent {
    void inject(TicketDetailListActivity detailListActivity);
}
