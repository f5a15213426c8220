/*
 * Dagger module that keeps the InfringeListContract view handed to its constructor and returns it
 * from getView, and binds PeccancyListModel as InfringeListContract.Model;
 * ProvidePeccancyViewFactory and PeccancyListPresenterFactory read from it.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.mvp.model.PeccancyListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PeccancyListModule {
    private InfringeListContract.View2 view;

    public PeccancyListModule(InfringeListContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InfringeListContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    InfringeListContract.Model bindModel(PeccancyListModel model) {
        return model;
    }
}
