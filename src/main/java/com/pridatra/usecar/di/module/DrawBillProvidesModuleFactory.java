/*
 * Supplies the InvoiceSwitchContract.View2 stored in a DrawBillActivityModule by calling
 * provideDrawBillView on every get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceSwitchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawBillProvidesModuleFactory implements Factory<InvoiceSwitchContract.View2> {
    private final DrawBillActivityModule module;

    public DrawBillProvidesModuleFactory(DrawBillActivityModule module) {
        this.module = module;
    }

    @Override
    public InvoiceSwitchContract.View2 get() {
        // The view is read on each call rather than cached, and a null view throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDrawBillView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvoiceSwitchContract.View2> create(DrawBillActivityModule module) {
        return new DrawBillProvidesModuleFactory(module);
    }

    /**
     * Returns provideDrawBillView directly, bypassing the null check in get.
     */
    public static InvoiceSwitchContract.View2 proxyProvideDrawBillView(DrawBillActivityModule instance) {
        return instance.provideDrawBillView();
    }
}
