/*
 * Dagger component interface injecting PeccancyDealProofActivity with bindings from
 * PeccancyDealProofModule and from the single component type it depends on.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PeccancyDealProofModule;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDealProofActivity;

import dagger.Component;

/**
 * 违章代办证明
 */
@com.jess.arms.b.c.a_2
@Component(modules = PeccancyDealProofModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface PeccancyDealProofComponent {
    void inject(PeccancyDealProofActivity activity);
}
