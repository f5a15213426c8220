/*
 * A Dagger component that draws on com.jess.arms.b.a.a_2 and VehicleFailuresModule, and its single
 * inject method fills a VehicleFailuresActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.VehicleFailuresModule;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class,modules = VehicleFailuresModule.class)
public interface VehicleFailuresComponent2 {

    void inject(VehicleFailuresActivity activity);
}
