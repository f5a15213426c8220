package com.pridatra.usecar.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies DriverProveModel for injection. Each get() builds a new instance.
 */
public final class DriverProveModel_Factory implements Factory<DriverProveModel> {
  private final MembersInjector<DriverProveModel> driverProveModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DriverProveModel_Factory(
      MembersInjector<DriverProveModel> driverProveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.driverProveModelMembersInjector = driverProveModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DriverProveModel get() {
    // The repository manager is taken from its provider per call. Members injection runs on the
    // result before it is returned.
    return MembersInjectors.injectMembers(
        driverProveModelMembersInjector, new DriverProveModel(repositoryManagerProvider.get()));
  }

  public static Factory<DriverProveModel> create(
      MembersInjector<DriverProveModel> driverProveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DriverProveModel_Factory(
        driverProveModelMembersInjector, repositoryManagerProvider);
  }
}
