/*
 * Supplies the EmptyContract2.View2 obtained from CarDetailsModule.provideCarDetailsView, asking
 * the module anew on each get call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailsViewFactory implements Factory<EmptyContract2.View2> {
    private final CarDetailsModule module;

    public CarDetailsViewFactory(CarDetailsModule module) {
        this.module = module;
    }

    public static Factory<EmptyContract2.View2> create(CarDetailsModule module) {
        return new CarDetailsViewFactory(module);
    }

    /**
     * Passes the module's value straight through, with no null check here, unlike get.
     */
    public static EmptyContract2.View2 provideView(CarDetailsModule instance) {
        return instance.provideCarDetailsView();
    }

    @Override
    public EmptyContract2.View2 get() {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(module.provideCarDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
