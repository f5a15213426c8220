/*
 * Declares a Dagger component that fills SelectCityActivity's injected fields using
 * SelectCityModule and the declared a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.SelectCityModule;
import com.pridatra.usecar.mvp.ui.activity.SelectCityActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
  dependencies = com.jess.arms.b.a.a_2.class,
  modules = SelectCityModule.class
)
public interface SelectCityComponent {
  void inject(SelectCityActivity activity);
}
