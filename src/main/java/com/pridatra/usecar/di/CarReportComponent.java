/*
 * Dagger component interface that injects a CarReportActivity, drawing bindings from
 * CarReportModule and from the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.CarReportModule;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = CarReportModule.class, dependencies = a_2.class)
public interface CarReportComponent {
    void injectCarReport(CarReportActivity carReportActivity);

}
