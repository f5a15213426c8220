/*
 * Declares a Dagger component that takes bindings from PeccancyListModule and the a_2 dependency
 * and injects a PeccancyListActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PeccancyListModule;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyListActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = PeccancyListModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface PeccancyListComponent {
    void inject(PeccancyListActivity peccancyListActivity);
}
