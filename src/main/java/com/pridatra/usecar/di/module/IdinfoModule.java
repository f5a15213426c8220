/*
 * Dagger module for the certification input contract. It keeps the view given at construction and
 * provides it as-is, and binds IdinfoModel as CertificationInputContract.Model; here a_2 is placed
 * on the class rather than on each method.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.mvp.model.IdinfoModel;

import dagger.Module;
import dagger.Provides;

@a_2
@Module
public class IdinfoModule {
    private CertificationInputContract.View2 view;

    public IdinfoModule(CertificationInputContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CertificationInputContract.View2 getView() {
        return this.view;
    }

    @Provides
    public CertificationInputContract.Model bindModel(IdinfoModel model) {
        return model;
    }
}
