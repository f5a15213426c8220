/*
 * Dagger module that binds the DepositTransDetailContract.View2 given to its constructor and
 * retypes the injected PledgeDetailModel as DepositTransDetailContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.mvp.model.PledgeDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PledgeDetailModule {
    /**
     * Only set in the constructor and returned as is by getView.
     */
    private DepositTransDetailContract.View2 view;

    public PledgeDetailModule(DepositTransDetailContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    DepositTransDetailContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    DepositTransDetailContract.Model providePledgeDetail(PledgeDetailModel model) {
        return model;
    }


}
