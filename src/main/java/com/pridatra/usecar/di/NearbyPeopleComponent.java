package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.NearbyPepoleModule;
import com.pridatra.usecar.mvp.ui.sidebar.NearbyPeopleActivity;

import dagger.Component;

/**
 * Activity-scoped; building it needs a NearbyPepoleModule and an AppComponent for shared bindings.
 */
@ActivityScope
@Component(modules = NearbyPepoleModule.class,dependencies = AppComponent.class)
public interface NearbyPeopleComponent {
    void inject(NearbyPeopleActivity nearbyPeopleActivity);
}
