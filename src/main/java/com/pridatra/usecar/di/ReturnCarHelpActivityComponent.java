/*
 * Dagger component declaration: it combines ReturnCarHelpModule with the dependency component's
 * bindings to fill ReturnCarHelpActivity's injected members; Dagger generates the implementation.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ReturnCarHelpModule;
import com.pridatra.usecar.mvp.ui.main.ReturnCarHelpActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = ReturnCarHelpModule.class,dependencies = com.jess.arms.b.a.a_2.class)
public interface ReturnCarHelpActivityComponent {
    void inject(ReturnCarHelpActivity activity);
}
