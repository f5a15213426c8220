/*
 * Dagger factory for CarReportModel: it stores a provider for the f_2 constructor argument and a
 * members injector, and each get() uses both to build and inject a new instance.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarReportModel_Factory implements Factory<CarReportModel> {
  private final MembersInjector<CarReportModel> carReportModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public CarReportModel_Factory(
      MembersInjector<CarReportModel> carReportModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.carReportModelMembersInjector = carReportModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarReportModel get() {
    // Construction comes first, then injection on that same object, which is returned; each call
    // yields a separate model.
    return MembersInjectors.injectMembers(
        carReportModelMembersInjector, new CarReportModel(repositoryManagerProvider.get()));
  }

  public static Factory<CarReportModel> create(
      MembersInjector<CarReportModel> carReportModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new CarReportModel_Factory(carReportModelMembersInjector, repositoryManagerProvider);
  }
}
