/*
 * Dagger component interface injecting TicketDetailActivity with bindings from TicketDetailModule
 * and from the single component type it depends on.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TicketDetailModule;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity;

import dagger.Component;

/**
 * 交罚详情
 */
@com.jess.arms.b.c.a_2
@Component(modules = TicketDetailModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface TicketDetailComponent {
    void inject(TicketDetailActivity activity);
}
