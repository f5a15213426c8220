/*
 * Dagger component interface that injects a TakeMoneyProgressActivity, drawing bindings from
 * TakeMoneyModule and from the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.TakeMoneyModule;
import com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = TakeMoneyModule.class, dependencies = a_2.class)
public interface TakeMoneyProgressComponent {
    void injectTakeMoneyProgress(TakeMoneyProgressActivity takeMoneyProgressActivity);

}
