/*
 * Dagger component drawing on NearbyPepoleModule and the a_2 dependency; its inject method fills
 * the injectable fields of a NearbyPeopleActivity.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.NearbyPepoleModule;
import com.pridatra.usecar.mvp.ui.sidebar.NearbyPeopleActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = NearbyPepoleModule.class,dependencies = a_2.class)
public interface NearbyPeopleComponent {
    void inject(NearbyPeopleActivity nearbyPeopleActivity);
}
