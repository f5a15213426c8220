/*
 * Declares a Dagger component, annotated com.jess.arms.b.c.b_2, that injects a SesameFragment from
 * SesameModule and com.jess.arms.b.a.a_2.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.SesameModule;
import com.pridatra.usecar.mvp.ui.sidebar.SesameFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = SesameModule.class)
public interface SesameComponent {
    void inject(SesameFragment fragment);
}
