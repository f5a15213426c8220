/*
 * Dagger component interface that injects a CarDetailsActivity, drawing bindings from
 * CarDetailsModule and from the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.CarDetailsModule;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = CarDetailsModule.class, dependencies = a_2.class)
public interface CarDetailsComponent {
    void injectCarDetails(CarDetailsActivity carDetailsActivity);

}
