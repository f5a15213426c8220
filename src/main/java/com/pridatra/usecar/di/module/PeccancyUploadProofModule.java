/*
 * Dagger module that holds the InfringeUploadContract view given at construction and returns it
 * from getView, and binds PeccancyUploadProofModel as InfringeUploadContract.Model; both provider
 * methods are package-private.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.mvp.model.PeccancyUploadProofModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PeccancyUploadProofModule {
    private InfringeUploadContract.View2 view;

    public PeccancyUploadProofModule(InfringeUploadContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InfringeUploadContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    InfringeUploadContract.Model bindModel(PeccancyUploadProofModel model) {
        return model;
    }
}
