package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.CarReportModule;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;

import dagger.Component;

/**
 * ActivityScope bindings in CarReportModule exist once per built component. AppComponent supplies
 * shared ones.
 */
@ActivityScope
@Component(modules = CarReportModule.class, dependencies = AppComponent.class)
public interface CarReportComponent {
    void injectCarReport(CarReportActivity carReportActivity);

}
