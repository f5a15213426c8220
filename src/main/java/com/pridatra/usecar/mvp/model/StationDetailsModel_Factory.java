/*
 * Builds StationDetailsModel instances for Dagger. get takes a value from the repository manager
 * provider, passes it to the constructor, then runs the supplied members injector over the new
 * object and returns it. Each call to get yields a new model, and create is a static shortcut for
 * the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationDetailsModel_Factory implements Factory<StationDetailsModel> {
  private final MembersInjector<StationDetailsModel> stationDetailsModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public StationDetailsModel_Factory(
      MembersInjector<StationDetailsModel> stationDetailsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.stationDetailsModelMembersInjector = stationDetailsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StationDetailsModel get() {
    // Constructor injection happens first, so the members injector works on a fully built object.
    return MembersInjectors.injectMembers(
        stationDetailsModelMembersInjector, new StationDetailsModel(repositoryManagerProvider.get()));
  }

  public static Factory<StationDetailsModel> create(
      MembersInjector<StationDetailsModel> stationDetailsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new StationDetailsModel_Factory(stationDetailsModelMembersInjector, repositoryManagerProvider);
  }
}
