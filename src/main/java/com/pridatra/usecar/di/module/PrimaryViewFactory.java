/*
 * Dagger factory that returns the PreAuthContract.View2 held by WarrantyFragmentModule, obtained
 * from the module's getView method.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PreAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryViewFactory implements Factory<PreAuthContract.View2> {
    private final WarrantyFragmentModule module;

    public PrimaryViewFactory(WarrantyFragmentModule module) {
        this.module = module;
    }

    public static Factory<PreAuthContract.View2> create(WarrantyFragmentModule module) {
        return new PrimaryViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static PreAuthContract.View2 provideView(WarrantyFragmentModule module) {
        return module.getView();
    }

    @Override
    public PreAuthContract.View2 get() {
        // Returns the view stored in the module each time; a null view makes this throw
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
