/*
 * Declares the Dagger component that injects ThirdPartyAccountBindActivity, using
 * ThirdPartyAccountModule plus whatever the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ThirdPartyAccountModule;
import com.pridatra.usecar.mvp.ui.sidebar.ThirdPartyAccountBindActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,modules = ThirdPartyAccountModule.class)
public interface ThirdPartyAccountBindComponent {

    void inject(ThirdPartyAccountBindActivity activity);
}
