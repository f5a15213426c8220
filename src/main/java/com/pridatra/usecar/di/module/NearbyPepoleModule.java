package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.mvp.model.NearbyPepoleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds NearbyContract types with activity scope. The view comes from the constructor.
 */
@Module
public class NearbyPepoleModule {
    private NearbyContract.View2 view;

    public NearbyPepoleModule(NearbyContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NearbyContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NearbyContract.Model bindModel(NearbyPepoleModel model) {
        return model;
    }
}
