package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.mvp.model.StationDetailsMaterialDesignModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ListenControlContract types under FragmentScope, unlike the activity-scoped modules here.
 * The view comes from the constructor.
 */
@Module
public class StationDetailsMaterialDesignModule {
    private ListenControlContract.View2 view;

    public StationDetailsMaterialDesignModule(ListenControlContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ListenControlContract.View2 getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ListenControlContract.Model bindModel(StationDetailsMaterialDesignModel model) {
        return model;
    }
}
