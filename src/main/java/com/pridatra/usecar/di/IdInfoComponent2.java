/*
 * A Dagger component that combines com.jess.arms.b.a.a_2 with IdinfoModule to fill an
 * IdInfoActivity's injected members.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.IdinfoModule;
import com.pridatra.usecar.mvp.ui.sidebar.IdInfoActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class, modules = IdinfoModule.class)
public interface IdInfoComponent2 {
    void inject(IdInfoActivity activity);
}
