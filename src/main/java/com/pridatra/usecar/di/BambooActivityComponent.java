/*
 * Declares a Dagger component that fills BambooActivity's injected fields from BambooModule and
 * the declared a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.BambooModule;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = BambooModule.class)
public interface BambooActivityComponent {
  void inject(BambooActivity activity);
}
