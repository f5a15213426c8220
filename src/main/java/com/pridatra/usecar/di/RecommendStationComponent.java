/*
 * Declares the component that injects RecommendStationActivity, drawing bindings from
 * RecommendStationModule and from the a_2 dependency it is built with.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.RecommendStationModule;
import com.pridatra.usecar.mvp.ui.main.RecommendStationActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = RecommendStationModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface RecommendStationComponent {
    void inject(RecommendStationActivity activity);
}
