/*
 * Dagger module that supplies the pay screen's view, taken at construction, and binds
 * PayContract.Model to PayMoneyModel for injection.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.mvp.model.PayMoneyModel;
import com.pridatra.usecar.contract.PayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PayMoneyModule {
    private PayContract.View2 view;

    /**
     * The view has to be passed in because Dagger cannot create it; getView returns this same
     * instance on every call.
     */
    public PayMoneyModule(PayContract.View2 view) {
            this.view = view;
    }

    @Provides
    @b_2
    public PayContract.View2 getView() {
        return view;
    }

    @Provides
    @b_2
    public PayContract.Model provideModel(PayMoneyModel model) {
        return model;
    }

}
