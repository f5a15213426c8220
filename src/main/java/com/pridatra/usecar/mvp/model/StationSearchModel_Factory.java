/*
 * Supplies StationSearchModel to Dagger. get first builds the model from the current
 * repositoryManagerProvider value, then hands it to the members injector and returns that same
 * object. No instance is cached here, so every get produces a separate model, and any scoping must
 * come from whatever holds this factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationSearchModel_Factory implements Factory<StationSearchModel> {
  private final MembersInjector<StationSearchModel> stationSearchModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public StationSearchModel_Factory(
      MembersInjector<StationSearchModel> stationSearchModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.stationSearchModelMembersInjector = stationSearchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StationSearchModel get() {
    return MembersInjectors.injectMembers(
        stationSearchModelMembersInjector, new StationSearchModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<StationSearchModel> create(
      MembersInjector<StationSearchModel> stationSearchModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new StationSearchModel_Factory(stationSearchModelMembersInjector, repositoryManagerProvider);
  }
}
