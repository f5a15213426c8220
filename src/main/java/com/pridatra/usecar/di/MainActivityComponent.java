/*
 * Dagger component declaration: it combines MainModule with the dependency component's exposed
 * bindings and fills MainActivity's injected members.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MainModule;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = MainModule.class,dependencies = com.jess.arms.b.a.a_2.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
