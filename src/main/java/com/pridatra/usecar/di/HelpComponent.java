/*
 * Declares a Dagger component interface that draws on the a_2 dependency and HelpModule to inject
 * HelpActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.HelpModule;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = HelpModule.class)
public interface HelpComponent {

    void inject(HelpActivity helpActivity);

}
