/*
 * Dagger module that holds the ListenControlContract view passed to its constructor and returns it
 * unchanged, and binds StationDetailsMaterialDesignModel as ListenControlContract.Model; both
 * provider methods carry b_2 and are package-private.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.mvp.model.StationDetailsMaterialDesignModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StationDetailsMaterialDesignModule {
    private ListenControlContract.View2 view;

    public StationDetailsMaterialDesignModule(ListenControlContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    ListenControlContract.View2 getView() {
        return this.view;
    }

    @b_2
    @Provides
    ListenControlContract.Model bindModel(StationDetailsMaterialDesignModel model) {
        return model;
    }
}
