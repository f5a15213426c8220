/*
 * Supplies the StationListenContract.View2 held by a StationDetailsModule, reading
 * provideStationDetailsView on every get. A static proxy performs the same read without checking
 * for null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.StationListenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationDetailsProvidesModuleFactory
        implements Factory<StationListenContract.View2> {
    private final StationDetailsModule module;

    public StationDetailsProvidesModuleFactory(StationDetailsModule module) {
        this.module = module;
    }

    @Override
    public StationListenContract.View2 get() {
        // The view is read on each call instead of being cached; if it is null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.provideStationDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StationListenContract.View2> create(StationDetailsModule module) {
        return new StationDetailsProvidesModuleFactory(module);
    }

    /**
     * For callers that have the module in hand; returns the view unchecked.
     */
    public static StationListenContract.View2 proxyProvideStationDetailsView(
            StationDetailsModule instance) {
        return instance.provideStationDetailsView();
    }
}
