/*
 * Keeps the RecommendStationContract.View2 received in its constructor and provides it, together
 * with RecommendStationModel bound as RecommendStationContract.Model. Both methods return their
 * values untouched, and RecommendStationProvidesModule calls the model method.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.mvp.model.RecommendStationModel;

@dagger.Module
public class RecommendStationModule {
    private RecommendStationContract.View2 view;

    public RecommendStationModule(RecommendStationContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    RecommendStationContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    RecommendStationContract.Model provideRecommendStationModel(RecommendStationModel recommendStationModel) {
        return recommendStationModel;
    }
}
