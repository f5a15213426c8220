/*
 * Declares a Dagger component interface, annotated b_2 rather than a_2, that uses the a_2
 * dependency and PledgeMoneyModule to inject PledgeMoneyFragment.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PledgeMoneyModule;
import com.pridatra.usecar.mvp.ui.sidebar.PledgeMoneyFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = PledgeMoneyModule.class)
public interface PledgeMoneyComponent {

    void inject(PledgeMoneyFragment pledgeMoneyFragment);

}
