/*
 * Dagger factory for VehicleFailuresModel: each get() call builds a new model from
 * repositoryManagerProvider's current value and runs the members injector over it, so the caller
 * receives an object whose @Inject fields are already set.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFailuresModel_Factory implements Factory<VehicleFailuresModel> {
  private final MembersInjector<VehicleFailuresModel> vehicleFailuresModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public VehicleFailuresModel_Factory(
      MembersInjector<VehicleFailuresModel> vehicleFailuresModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.vehicleFailuresModelMembersInjector = vehicleFailuresModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VehicleFailuresModel get() {
    // The model has to exist before its fields can be injected; injectMembers returns the same
    // reference.
    return MembersInjectors.injectMembers(
        vehicleFailuresModelMembersInjector,
        new VehicleFailuresModel(repositoryManagerProvider.get()));
  }

  /**
   * Does the same as the constructor and stores both arguments without checks.
   */
  public static Factory<VehicleFailuresModel> create(
      MembersInjector<VehicleFailuresModel> vehicleFailuresModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new VehicleFailuresModel_Factory(
        vehicleFailuresModelMembersInjector, repositoryManagerProvider);
  }
}
