/*
 * Dagger component combining StationDetailAloneModule with bindings from the a_2 dependency;
 * inject populates the injectable members of a StationDetailAloneActivity.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.StationDetailAloneModule;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = StationDetailAloneModule.class,dependencies = a_2.class)
public interface StationDetailAloneComponent {
    void inject(StationDetailAloneActivity activity);
}
