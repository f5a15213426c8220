/*
 * Dagger factory that returns the NearbyContract.View2 held by NearbyPepoleModule, obtained from
 * the module's getView method.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NearbyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryViewFactory implements Factory<NearbyContract.View2> {
    private final NearbyPepoleModule module;

    public SecondaryViewFactory(NearbyPepoleModule module) {
        this.module = module;
    }

    public static Factory<NearbyContract.View2> create(NearbyPepoleModule module) {
        return new SecondaryViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static NearbyContract.View2 provideView(NearbyPepoleModule module) {
        return module.getView();
    }

    @Override
    public NearbyContract.View2 get() {
        // Returns the view stored in the module each time; a null view makes this throw
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
