/*
 * Declares a component over com.jess.arms.b.a.a_2 and RecommendStationSearchModule, marked with
 * com.jess.arms.b.c.a_2, that injects RecommendStationSearchActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.RecommendStationSearchModule;
import com.pridatra.usecar.mvp.ui.main.RecommendStationSearchActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,
        modules = RecommendStationSearchModule.class)
public interface RecommendStationSearchComponent2 {

    void inject(RecommendStationSearchActivity recommendStationSearchActivity);
}
