/*
 * Builds PayMoneyModel instances for Dagger. get() asks repositoryManagerProvider for an f_2,
 * constructs the model with it, and then runs payMoneyModelMembersInjector on the new object
 * before returning it. The static create method is shorthand for the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyModel_Factory implements Factory<PayMoneyModel> {
  private final MembersInjector<PayMoneyModel> payMoneyModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public PayMoneyModel_Factory(
      MembersInjector<PayMoneyModel> payMoneyModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.payMoneyModelMembersInjector = payMoneyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayMoneyModel get() {
    // Each call returns a freshly built PayMoneyModel. injectMembers returns the same instance it
    // was given, after injecting into it.
    return MembersInjectors.injectMembers(
        payMoneyModelMembersInjector, new PayMoneyModel(repositoryManagerProvider.get()));
  }

  public static Factory<PayMoneyModel> create(
      MembersInjector<PayMoneyModel> payMoneyModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PayMoneyModel_Factory(payMoneyModelMembersInjector, repositoryManagerProvider);
  }
}
