/*
 * Dagger module that returns the PreAuthContract view given to its constructor and binds
 * WarrantyFragmentModel as PreAuthContract.Model. WarrantyFragmentPresenterFactory calls bindModel
 * to produce the Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.mvp.model.WarrantyFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WarrantyFragmentModule {
    private PreAuthContract.View2 view;

    public WarrantyFragmentModule(PreAuthContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    PreAuthContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    PreAuthContract.Model bindModel(WarrantyFragmentModel model) {
        return model;
    }
}
