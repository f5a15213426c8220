/*
 * Stores the StationDetailContract.View2 passed to its constructor and exposes it, with
 * StationDetailAloneModel bound as StationDetailContract.Model, to the injection graph.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.mvp.model.StationDetailAloneModel;

@dagger.Module
public class StationDetailAloneModule {
    private StationDetailContract.View2 view;

    public StationDetailAloneModule(StationDetailContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    StationDetailContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    StationDetailContract.Model provideStationDetailAloneModel(StationDetailAloneModel StationDetailAloneModel) {
        // The parameter shares its type's name, and in this expression the name resolves to the
        // parameter, so the injected instance is returned.
        return StationDetailAloneModel;
    }
}
