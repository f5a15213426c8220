/*
 * Dagger module that returns the NearbyContract view captured by its constructor and binds
 * NearbyPepoleModel as NearbyContract.Model. NearbyPepolePresenterFactory calls bindModel to build
 * the Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.mvp.model.NearbyPepoleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NearbyPepoleModule {
    private NearbyContract.View2 view;

    public NearbyPepoleModule(NearbyContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    NearbyContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    NearbyContract.Model bindModel(NearbyPepoleModel model) {
        return model;
    }
}
