package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.StationDetailAloneModule;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;

import dagger.Component;

/**
 * Activity-scoped; building it needs a StationDetailAloneModule and an AppComponent to draw shared
 * bindings from.
 */
@ActivityScope
@Component(modules = StationDetailAloneModule.class,dependencies = AppComponent.class)
public interface StationDetailAloneComponent {
    void inject(StationDetailAloneActivity activity);
}
