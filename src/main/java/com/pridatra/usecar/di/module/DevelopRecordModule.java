/*
 * Dagger module that stores the EnergyLogContract view passed to its constructor and provides it
 * unchanged, and binds DevelopRecordModel as the contract's Model; both provider methods are
 * package-private.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.mvp.model.DevelopRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DevelopRecordModule {
    private EnergyLogContract.View2 view;

    public DevelopRecordModule(EnergyLogContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    EnergyLogContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    EnergyLogContract.Model bindModel(DevelopRecordModel model) {
        return model;
    }
}
