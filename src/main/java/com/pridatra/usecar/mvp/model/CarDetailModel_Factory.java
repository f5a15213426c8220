/*
 * Dagger factory that builds CarDetailModel objects. It keeps a provider for the constructor
 * argument and a members injector, and each get() combines them into a new, injected instance.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailModel_Factory implements Factory<CarDetailModel> {
  private final MembersInjector<CarDetailModel> carDetailModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public CarDetailModel_Factory(
      MembersInjector<CarDetailModel> carDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.carDetailModelMembersInjector = carDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarDetailModel get() {
    // The model is constructed first with a fresh repositoryManagerProvider value, then handed to
    // the injector, and that same object is returned; no instance is cached between calls.
    return MembersInjectors.injectMembers(
        carDetailModelMembersInjector, new CarDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<CarDetailModel> create(
      MembersInjector<CarDetailModel> carDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new CarDetailModel_Factory(carDetailModelMembersInjector, repositoryManagerProvider);
  }
}
