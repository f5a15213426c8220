/*
 * A Dagger component that takes com.jess.arms.b.a.a_2 as a dependency and ProveFailedModule as a
 * module to inject a ProveFailedActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ProveFailedModule;
import com.pridatra.usecar.mvp.ui.sidebar.ProveFailedActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class, modules = ProveFailedModule.class)
public interface ProveFailedComponent2 {

    void inject(ProveFailedActivity activity);
}
