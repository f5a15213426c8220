/*
 * Declares a Dagger component that injects PermissionSetActivity, with a_2 as its dependency and
 * PermissionSetModule as its installed module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PermissionSetModule;
import com.pridatra.usecar.mvp.ui.sidebar.PermissionSetActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = PermissionSetModule.class)
public interface PermissionSetComponent {
    void inject(PermissionSetActivity activity);
}
