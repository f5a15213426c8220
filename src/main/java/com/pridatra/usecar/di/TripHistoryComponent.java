package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.MyHistoryOrderModule;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import dagger.Component;

/**
 * Activity-scoped; building it needs a MyHistoryOrderModule and the app-wide AppComponent it
 * depends on.
 */
@ActivityScope
@Component(modules = MyHistoryOrderModule.class, dependencies = AppComponent.class)
public interface TripHistoryComponent {
    void inject(TripHistoryActivity tripHistoryActivity);
}
