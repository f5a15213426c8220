/*
 * Declares a Dagger component that fills BambooZooFragment's injected fields from BambooZooModule
 * plus the declared a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.BambooZooModule;
import com.pridatra.usecar.mvp.ui.user.BambooZooFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = BambooZooModule.class)
public interface BambooZooFragmentComponent {
  void inject(BambooZooFragment fragment);
}
