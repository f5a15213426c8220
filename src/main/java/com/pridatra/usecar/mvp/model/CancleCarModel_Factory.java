/*
 * Dagger factory for CancleCarModel. Each get() call constructs a new model from the provided
 * repository manager and then hands it to the members injector, which sets its Gson and
 * Application fields. The static create() method wires the injector and the provider into a new
 * factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancleCarModel_Factory implements Factory<CancleCarModel> {
  private final MembersInjector<CancleCarModel> cancleCarModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public CancleCarModel_Factory(
      MembersInjector<CancleCarModel> cancleCarModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.cancleCarModelMembersInjector = cancleCarModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CancleCarModel get() {
    // The repository manager provider is called on every get(), and each call returns a separate
    // model object.
    return MembersInjectors.injectMembers(
        cancleCarModelMembersInjector, new CancleCarModel(repositoryManagerProvider.get()));
  }

  public static Factory<CancleCarModel> create(
      MembersInjector<CancleCarModel> cancleCarModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new CancleCarModel_Factory(cancleCarModelMembersInjector, repositoryManagerProvider);
  }
}
