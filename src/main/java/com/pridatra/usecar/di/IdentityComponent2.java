/*
 * A Dagger component that depends on com.jess.arms.b.a.a_2 and adds IdentityActivityModule, so
 * inject can fill an IdentityActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.IdentityActivityModule;
import com.pridatra.usecar.mvp.ui.main.IdentityActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class, modules = IdentityActivityModule.class)
public interface IdentityComponent2 {
    void inject(IdentityActivity activity);

}
