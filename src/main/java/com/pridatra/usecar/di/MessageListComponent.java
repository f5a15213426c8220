/*
 * Dagger component interface: MessageListActivity receives its injected members from
 * MessageListModule bindings plus those exposed by the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MessageListModule;
import com.pridatra.usecar.mvp.ui.main.MessageListActivity;

import dagger.Component;

/**
 * 消息列表
 */
@com.jess.arms.b.c.a_2
@Component(modules = MessageListModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface MessageListComponent {
  void inject(MessageListActivity activity);
}
