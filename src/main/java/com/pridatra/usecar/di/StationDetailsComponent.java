package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pridatra.usecar.di.module.StationDetailsModule;
import com.pridatra.usecar.mvp.ui.main.StationDetailsFragment;

import dagger.Component;

/**
 * FragmentScope bindings in StationDetailsModule exist once per built component. AppComponent
 * supplies the shared dependencies.
 */
@FragmentScope
@Component(modules = StationDetailsModule.class, dependencies = AppComponent.class)
public interface StationDetailsComponent {
    void injectStationDetails(StationDetailsFragment stationDetailsFragment);

}
