package com.pridatra.usecar.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.mvp.model.PeccancyListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds InfringeListContract types with activity scope. The view is the one given to the
 * constructor.
 */
@Module
public class PeccancyListModule {
    private InfringeListContract.View2 view;

    public PeccancyListModule(InfringeListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InfringeListContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InfringeListContract.Model bindModel(PeccancyListModel model) {
        return model;
    }
}
