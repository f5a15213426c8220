/*
 * Builds a new DriverProveModel on each get() from the current repository manager value, then runs
 * the supplied members injector on it before returning it. DriverProveModel declares no @Inject
 * fields, so its constructor argument is what makes it usable.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverProveModel_Factory implements Factory<DriverProveModel> {
  private final MembersInjector<DriverProveModel> driverProveModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public DriverProveModel_Factory(
      MembersInjector<DriverProveModel> driverProveModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.driverProveModelMembersInjector = driverProveModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DriverProveModel get() {
    return MembersInjectors.injectMembers(
        driverProveModelMembersInjector, new DriverProveModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores references only. The providers are not read until get().
   */
  public static Factory<DriverProveModel> create(
      MembersInjector<DriverProveModel> driverProveModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new DriverProveModel_Factory(
        driverProveModelMembersInjector, repositoryManagerProvider);
  }
}
