/*
 * Declares a Dagger component that fills SelectBankActivity's injected fields using
 * SelectBankModule and the declared a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.SelectBankModule;
import com.pridatra.usecar.mvp.ui.main.SelectBankActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
  dependencies = com.jess.arms.b.a.a_2.class,
  modules = SelectBankModule.class
)
public interface SelectBankComponent {
  void inject(SelectBankActivity activity);
}
