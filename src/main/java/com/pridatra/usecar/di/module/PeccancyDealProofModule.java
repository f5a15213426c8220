/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * InfringeCertificateContract.View2, and provides PeccancyDealProofModel unchanged as the
 * contract's Model; the matching view and presenter factories call these two methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.mvp.model.PeccancyDealProofModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PeccancyDealProofModule {
    private InfringeCertificateContract.View2 view;

    public PeccancyDealProofModule(InfringeCertificateContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InfringeCertificateContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    InfringeCertificateContract.Model provideModel(PeccancyDealProofModel model) {
        return model;
    }
}
