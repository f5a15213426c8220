/*
 * Supplies the SearchStationContract.View2 held by a StationSearchModule. Every get call reads
 * getView again and refuses a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.SearchStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailProvidesModuleFactory implements Factory<SearchStationContract.View2> {
    private final StationSearchModule module;

    public DetailProvidesModuleFactory(StationSearchModule module) {
        this.module = module;
    }

    @Override
    public SearchStationContract.View2 get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when getView
        // yields null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module passed here is kept for the factory's whole life; each get reads from that same
     * instance.
     */
    public static Factory<SearchStationContract.View2> create(StationSearchModule module) {
        return new DetailProvidesModuleFactory(module);
    }

    /**
     * Proxies {@link StationSearchModule#getView()}.
     */
    public static SearchStationContract.View2 proxyProvideDetail(StationSearchModule instance) {
        return instance.getView();
    }
}
