/*
 * Declares a Dagger component that injects DriverProveActivity, with a_2 as its dependency and
 * DriverProveModule as its module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.DriverProveModule;
import com.pridatra.usecar.mvp.ui.sidebar.DriverProveActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = DriverProveModule.class)
public interface DriverProveComponent {
    void inject(DriverProveActivity activity);
}
