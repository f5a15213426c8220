/*
 * Dagger component joining BindPhoneModule with the a_2 dependency; inject fills the injectable
 * fields of a BindPhoneActivity.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.BindPhoneModule;
import com.pridatra.usecar.mvp.ui.sidebar.BindPhoneActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = BindPhoneModule.class,dependencies = a_2.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
