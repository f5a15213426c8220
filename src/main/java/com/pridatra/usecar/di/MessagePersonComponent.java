/*
 * Declares a Dagger component that fills MessagePersonActivity's injected fields from
 * MessagePersonModule plus the declared a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.mvp.ui.main.MessagePersonActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
  dependencies = com.jess.arms.b.a.a_2.class,
  modules = MessagePersonModule.class
)
public interface MessagePersonComponent {
  void inject(MessagePersonActivity activity);
}
