/*
 * Dagger component declaration: it combines ReturnCarModule with the dependency component's
 * bindings to inject a ReturnCarFragment, and it is annotated b_2 rather than a_2.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ReturnCarModule;
import com.pridatra.usecar.mvp.ui.main.ReturnCarFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(modules = ReturnCarModule.class,dependencies = com.jess.arms.b.a.a_2.class)
public interface ReturnCarFragmentComponent {
    void inject(ReturnCarFragment fragment);
}
