/*
 * Declares a Dagger component that takes bindings from DevelopRecordModule and the a_2 dependency
 * and injects a DevelopRecordActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.DevelopRecordModule;
import com.pridatra.usecar.mvp.ui.sidebar.DevelopRecordActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(modules = DevelopRecordModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface DevelopRecordComponent {
    void inject(DevelopRecordActivity recordListActivity);
}
