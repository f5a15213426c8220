/*
 * Produces a TripListContract.Model: get fetches a TravelTicketModel from its provider and passes
 * it through TravelTicketModule2.provideTravelTicketPresenter. The module and provider are fixed
 * at construction and shared by every call. The static proxy takes a ready model and skips the
 * null check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.mvp.model.TravelTicketModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelTicketPresenterFactory implements Factory<TripListContract.Model> {
    private final TravelTicketModule2 module;

    /**
     * Queried anew on each get, so the factory itself keeps no model between calls.
     */
    private final Provider<TravelTicketModel> travelTicketModelProvider;

    public TravelTicketPresenterFactory(
            TravelTicketModule2 module, Provider<TravelTicketModel> travelTicketModelProvider) {
        this.module = module;
        this.travelTicketModelProvider = travelTicketModelProvider;
    }

    @Override
    public TripListContract.Model get() {
        // The provider runs first, then the module method; a null result from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTravelTicketPresenter(travelTicketModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripListContract.Model> create(
            TravelTicketModule2 module, Provider<TravelTicketModel> travelTicketModelProvider) {
        return new TravelTicketPresenterFactory(module, travelTicketModelProvider);
    }

    /**
     * Returns the module's result directly, for callers that already hold a TravelTicketModel.
     */
    public static TripListContract.Model proxyProvideTravelTicketPresenter(
            TravelTicketModule2 instance, TravelTicketModel travelTicketModel) {
        return instance.provideTravelTicketPresenter(travelTicketModel);
    }
}
