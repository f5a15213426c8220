/*
 * Declares a Dagger component interface that pairs the a_2 dependency with TravelTicketModule to
 * inject TravelTicketSendActivity's members.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TravelTicketModule;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketSendActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = TravelTicketModule.class)
public interface TravelTicketSendComponent {

    void inject(TravelTicketSendActivity ticketSendActivity);

}
