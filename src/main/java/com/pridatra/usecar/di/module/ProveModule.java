/*
 * Dagger module that keeps the view given at construction and provides it as
 * CertificationContract.View2, and provides ProveModel unchanged as CertificationContract.Model;
 * both provider methods are public, and ProvePresenterFactory calls provideModel.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.mvp.model.ProveModel;

import dagger.Module;
import dagger.Provides;

@a_2
@Module
public class ProveModule {
    private CertificationContract.View2 view;

    /**
     * 构建ProveModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ProveModule(CertificationContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CertificationContract.View2 getView() {
        return this.view;
    }

    @Provides
    public CertificationContract.Model provideModel(ProveModel model) {
        return model;
    }
}
