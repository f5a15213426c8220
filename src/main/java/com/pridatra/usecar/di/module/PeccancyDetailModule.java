/*
 * Stores an InfringeDetailContract.View2 given to the constructor and contributes it, with
 * PeccancyDetailModel bound as InfringeDetailContract.Model, to the injection graph.
 * PeccancyDetailViewFactory and PeccancyDetailModelFactory call these methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.mvp.model.PeccancyDetailModel;

@dagger.Module
public class PeccancyDetailModule {
    private InfringeDetailContract.View2 view;

    public PeccancyDetailModule(InfringeDetailContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    InfringeDetailContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    InfringeDetailContract.Model providePeccancyDetailModel(PeccancyDetailModel peccancyDetailModel) {
        return peccancyDetailModel;
    }

}
