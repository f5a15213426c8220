/*
 * Dagger module for the invoice-switch screen: it binds the view passed to its constructor as
 * InvoiceSwitchContract.View2, and an injected DrawBillActivityModel as
 * InvoiceSwitchContract.Model. Because its only constructor takes the view, Dagger cannot create
 * this module itself, so it has to be supplied when the graph is built.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.mvp.model.DrawBillActivityModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawBillActivityModule {

    private InvoiceSwitchContract.View2 view;

    /**
     * 构建DrawBillActivityMoudle时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DrawBillActivityModule(InvoiceSwitchContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    InvoiceSwitchContract.View2 provideDrawBillView() {
        return this.view;
    }

    @a_2
    @Provides
    InvoiceSwitchContract.Model provideDrawBillPresenter(DrawBillActivityModel model) {
        return model;
    }
}
