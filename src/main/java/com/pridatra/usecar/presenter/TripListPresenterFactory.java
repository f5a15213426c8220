/*
 * Creates TripListPresenter objects for Dagger. It calls the constructor with a model and view
 * from the providers, then passes the new object through the members injector, which sets
 * errorHandler, application and appManager. get() never reuses an earlier instance, so each call
 * yields a new presenter.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.TripListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripListPresenterFactory implements Factory<TripListPresenter> {
  private final MembersInjector<TripListPresenter>
      stationPresenterMembersInjector;

  private final Provider<TripListContract.Model> modelProvider;

  private final Provider<TripListContract.View2> viewProvider;


  public TripListPresenterFactory(
      MembersInjector<TripListPresenter>
          stationPresenterMembersInjector,
      Provider<TripListContract.Model> modelProvider,
      Provider<TripListContract.View2> viewProvider) {
    this.stationPresenterMembersInjector = stationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripListPresenter get() {
    // Injection follows construction, so those three fields are still null inside the
    // TripListPresenter constructor.
    return MembersInjectors.injectMembers(
        stationPresenterMembersInjector,
        new TripListPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<TripListPresenter> create(
      MembersInjector<TripListPresenter>
          stationPresenterMembersInjector,
      Provider<TripListContract.Model> modelProvider,
      Provider<TripListContract.View2> viewProvider) {
    return new TripListPresenterFactory(
        stationPresenterMembersInjector, modelProvider, viewProvider);
  }
}
