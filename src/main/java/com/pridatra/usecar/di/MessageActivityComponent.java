/*
 * Dagger component declaration: it combines MessageModule with the dependency component's exposed
 * bindings and fills MessageActivity's injected members.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MessageModule;
import com.pridatra.usecar.mvp.ui.main.MessageActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = MessageModule.class,dependencies = com.jess.arms.b.a.a_2.class)
public interface MessageActivityComponent {
    void inject(MessageActivity activity);
}
