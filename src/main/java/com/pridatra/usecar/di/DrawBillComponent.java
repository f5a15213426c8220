/*
 * Declares a Dagger component that injects DrawBillActivity, with a_2 as its dependency and
 * DrawBillActivityModule as its module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.DrawBillActivityModule;
import com.pridatra.usecar.mvp.ui.sidebar.DrawBillActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = DrawBillActivityModule.class)
public interface DrawBillComponent {
    void inject(DrawBillActivity activity);
}
