/*
 * Dagger component combining BindThirdInfoModule with the a_2 dependency so that inject can
 * populate a BindThirdInfoActivity's injectable members.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.BindThirdInfoModule;
import com.pridatra.usecar.mvp.ui.main.BindThirdInfoActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = BindThirdInfoModule.class,dependencies = a_2.class)
public interface BindThirdInfoComponent {
    void inject(BindThirdInfoActivity activity);
}
