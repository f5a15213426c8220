/*
 * Declares a component, marked with com.jess.arms.b.c.a_2, that injects RemineMoneyActivity from
 * RemineMoneyPayModule and com.jess.arms.b.a.a_2.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.RemineMoneyPayModule;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
        dependencies = com.jess.arms.b.a.a_2.class,
        modules = RemineMoneyPayModule.class
)
public interface RemineMoneyComponent2 {
    void inject(RemineMoneyActivity activity);
}
