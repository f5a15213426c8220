/*
 * Dagger component interface, annotated b_2, that injects a StationDetailsFragment using
 * StationDetailsModule and the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.di.module.StationDetailsModule;
import com.pridatra.usecar.mvp.ui.main.StationDetailsFragment;

import dagger.Component;

@b_2
@Component(modules = StationDetailsModule.class, dependencies = a_2.class)
public interface StationDetailsComponent {
    void injectStationDetails(StationDetailsFragment stationDetailsFragment);

}
