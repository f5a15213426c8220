/*
 * Declares a Dagger component that injects MsgFragment from MessageListModule and the declared a_2
 * dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MessageListModule;
import com.pridatra.usecar.mvp.ui.fragment.MsgFragment;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = MessageListModule.class)
public interface MsgFragmentComponent {
  void inject(MsgFragment fragment);
}
