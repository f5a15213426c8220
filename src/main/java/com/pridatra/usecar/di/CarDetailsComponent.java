package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.CarDetailsModule;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivity;

import dagger.Component;

/**
 * ActivityScope bindings in CarDetailsModule exist once per built component. AppComponent supplies
 * shared ones.
 */
@ActivityScope
@Component(modules = CarDetailsModule.class, dependencies = AppComponent.class)
public interface CarDetailsComponent {
    void injectCarDetails(CarDetailsActivity carDetailsActivity);

}
