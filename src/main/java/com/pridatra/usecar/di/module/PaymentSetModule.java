/*
 * Dagger module for NoPwdPayContract: getView returns the View2 given to the constructor, and
 * bindModel exposes the injected PaymentSetModel as NoPwdPayContract.Model, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.mvp.model.PaymentSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentSetModule {
    /**
     * Stored as given; the module never checks it for null.
     */
    private NoPwdPayContract.View2 view;

    /**
     * 构建PaymentSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PaymentSetModule(NoPwdPayContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    NoPwdPayContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    NoPwdPayContract.Model bindModel(PaymentSetModel model) {
        return model;
    }
}
