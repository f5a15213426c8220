/*
 * Produces StationExtMoneyPresenter objects from EmptyContract2 model and view providers. get()
 * constructs a new presenter and then hands it to the members injector, such as
 * BaseActivityFactory, which sets mErrorHandler, mApplication and mAppManager. Each call returns a
 * fresh instance built from fresh provider values.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.EmptyContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<StationExtMoneyPresenter> {
  private final MembersInjector<StationExtMoneyPresenter>
      stationPresenterMembersInjector;

  private final Provider<EmptyContract2.Model> modelProvider;

  private final Provider<EmptyContract2.View2> viewProvider;

  public SettingsPresenterFactory(
      MembersInjector<StationExtMoneyPresenter>
          stationPresenterMembersInjector,
      Provider<EmptyContract2.Model> modelProvider,
      Provider<EmptyContract2.View2> viewProvider) {
    this.stationPresenterMembersInjector = stationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StationExtMoneyPresenter get() {
    // Injection happens after the constructor, so any fields the injector sets are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        stationPresenterMembersInjector,
        new StationExtMoneyPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<StationExtMoneyPresenter> create(
      MembersInjector<StationExtMoneyPresenter>
          stationPresenterMembersInjector,
      Provider<EmptyContract2.Model> modelProvider,
      Provider<EmptyContract2.View2> viewProvider) {
    return new SettingsPresenterFactory(
        stationPresenterMembersInjector, modelProvider, viewProvider);
  }
}
