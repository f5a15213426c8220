/*
 * Declares the component that injects EnergyRankingActivity from EnergyRankingModule bindings plus
 * an a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.EnergyRankingModule;
import com.pridatra.usecar.mvp.ui.sidebar.EnergyRankingActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = a_2.class, modules = EnergyRankingModule.class)
public interface EnergyRankingComponent {
    void inject(EnergyRankingActivity activity);
}
