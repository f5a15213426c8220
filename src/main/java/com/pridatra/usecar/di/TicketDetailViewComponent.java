/*
 * Declares a Dagger component that injects TicketDetailViewActivity, with a_2 as its dependency
 * and TicketDetailModule2 as its installed module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TicketDetailModule2;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailViewActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = TicketDetailModule2.class)
public interface TicketDetailViewComponent {
    void inject(TicketDetailViewActivity activity);
}
