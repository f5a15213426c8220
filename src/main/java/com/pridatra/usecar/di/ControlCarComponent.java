/*
 * Declares the Dagger component that injects ControlCarFragment, using ControlCarModule plus
 * whatever the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ControlCarModule;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,modules = ControlCarModule.class)
public interface ControlCarComponent {

    void inject(ControlCarFragment fragment);
}
