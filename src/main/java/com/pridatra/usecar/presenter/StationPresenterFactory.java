/*
 * Supplies StationPresenter instances to Dagger. get() calls the constructor with the model and
 * root view, then runs the members injector, which sets the @Inject fields errorHandler,
 * application and appManager before the object is returned. Each call makes a new presenter; the
 * factory caches nothing.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.RecommendStationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationPresenterFactory implements Factory<StationPresenter> {
  private final MembersInjector<StationPresenter>
      stationPresenterMembersInjector;

  private final Provider<RecommendStationContract.Model> modelProvider;

  private final Provider<RecommendStationContract.View2> rootViewProvider;

  public StationPresenterFactory(
      MembersInjector<StationPresenter>
          stationPresenterMembersInjector,
      Provider<RecommendStationContract.Model> modelProvider,
      Provider<RecommendStationContract.View2> rootViewProvider) {
    this.stationPresenterMembersInjector = stationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StationPresenter get() {
    // Because fields are injected only after construction, StationPresenter's constructor sees
    // those three fields as null.
    return MembersInjectors.injectMembers(
        stationPresenterMembersInjector,
        new StationPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut; stores the injector and both providers without fetching from them.
   */
  public static Factory<StationPresenter> create(
      MembersInjector<StationPresenter>
          stationPresenterMembersInjector,
      Provider<RecommendStationContract.Model> modelProvider,
      Provider<RecommendStationContract.View2> rootViewProvider) {
    return new StationPresenterFactory(
        stationPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
