/*
 * Supplies a PlaceholderContract.View2 by calling provideLongRentCarPageView on the stored
 * LongRentCarPageModule, once per get call and with no caching.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PlaceholderContract.View2 returned by LongRentCarPageModule.getView.
 */
public final class ProfileViewFactory implements Factory<PlaceholderContract.View2> {
    private final LongRentCarPageModule module;

    public ProfileViewFactory(LongRentCarPageModule module) {
        this.module = module;
    }

    public static Factory<PlaceholderContract.View2> create(LongRentCarPageModule module) {
        return new ProfileViewFactory(module);
    }

    /**
     * Returns the module's value directly, so a null is not caught here as it is in get.
     */
    public static PlaceholderContract.View2 provideView(LongRentCarPageModule instance) {
        return instance.provideLongRentCarPageView();
    }

    @Override
    public PlaceholderContract.View2 get() {
        // Throws NullPointerException with this message when the module supplies null.
        return Preconditions.checkNotNull(module.provideLongRentCarPageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
