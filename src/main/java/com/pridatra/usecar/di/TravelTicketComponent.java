/*
 * Declares the component that injects TravelTicketActivity from TravelTicketModule2 bindings plus
 * an a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.TravelTicketModule2;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = a_2.class, modules = TravelTicketModule2.class)
public interface TravelTicketComponent {
    void inject(TravelTicketActivity activity);
}
