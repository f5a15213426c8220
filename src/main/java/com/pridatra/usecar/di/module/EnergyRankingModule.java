/*
 * Dagger module for EnergyRankingContract: getView returns the View2 passed to the constructor,
 * and bindModel returns the injected EnergyRankingModel typed as the contract's Model interface.
 * Neither method checks for null or makes a new object.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.mvp.model.EnergyRankingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EnergyRankingModule {
    private EnergyRankingContract.View2 view;

    /**
     * 构建EnergyRankingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EnergyRankingModule(EnergyRankingContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    EnergyRankingContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    EnergyRankingContract.Model bindModel(EnergyRankingModel model) {
        return model;
    }
}
