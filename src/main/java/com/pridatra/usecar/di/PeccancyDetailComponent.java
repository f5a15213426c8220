/*
 * Declares a Dagger component that takes bindings from PeccancyDetailModule and the a_2 dependency
 * and injects a PeccancyDetailActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PeccancyDetailModule;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDetailActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = PeccancyDetailModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface PeccancyDetailComponent {

    void inject(PeccancyDetailActivity detailActivity);

}
