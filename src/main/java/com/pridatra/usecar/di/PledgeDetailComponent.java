/*
 * Declares a Dagger component interface that combines the a_2 dependency with PledgeDetailModule
 * to inject PledgeDetailActivity's members.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PledgeDetailModule;
import com.pridatra.usecar.mvp.ui.main.PledgeDetailActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = PledgeDetailModule.class)
public interface PledgeDetailComponent {

    void inject(PledgeDetailActivity pledgeDetailActivity);

}
