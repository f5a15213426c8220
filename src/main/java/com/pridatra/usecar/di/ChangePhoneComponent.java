/*
 * Declares the Dagger component that injects ChangePhoneActivity, using ChangePhoneModule plus
 * whatever the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ChangePhoneModule;
import com.pridatra.usecar.mvp.ui.sidebar.ChangePhoneActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {

    void inject(ChangePhoneActivity activity);
}
