/*
 * Dagger factory for SearchStationContract.Model. It takes a StationSearchModel from
 * modelProvider, passes it through StationSearchModule.providePresenter and returns the result,
 * which is that model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.mvp.model.StationSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSearchPresenterFactory implements Factory<SearchStationContract.Model> {
    private final StationSearchModule module;
    private final Provider<StationSearchModel> modelProvider;

    public StationSearchPresenterFactory(StationSearchModule module, Provider<StationSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<SearchStationContract.Model> create(StationSearchModule module, Provider<StationSearchModel> modelProvider) {
        return new StationSearchPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already holds a model; unlike get it
     * applies no null check.
     */
    public static SearchStationContract.Model providePresenter(StationSearchModule module, StationSearchModel model) {
        return module.providePresenter(model);
    }

    @Override
    public SearchStationContract.Model get() {
        // Each call asks the provider for a model, then applies the module binding; a null result
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
