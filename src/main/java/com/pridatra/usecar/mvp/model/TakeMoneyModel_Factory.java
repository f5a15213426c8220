/*
 * Creates TakeMoneyModel objects on demand. Each get asks repositoryManagerProvider for a value,
 * constructs the model with it, applies takeMoneyModelMembersInjector to the new instance and
 * returns it, so two calls give two distinct models. create wraps the constructor for callers that
 * use a static method.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakeMoneyModel_Factory implements Factory<TakeMoneyModel> {
  private final MembersInjector<TakeMoneyModel> takeMoneyModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public TakeMoneyModel_Factory(
      MembersInjector<TakeMoneyModel> takeMoneyModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.takeMoneyModelMembersInjector = takeMoneyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TakeMoneyModel get() {
    // Order matters here: the object must exist before its members can be injected.
    return MembersInjectors.injectMembers(
        takeMoneyModelMembersInjector, new TakeMoneyModel(repositoryManagerProvider.get()));
  }

  public static Factory<TakeMoneyModel> create(
      MembersInjector<TakeMoneyModel> takeMoneyModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TakeMoneyModel_Factory(takeMoneyModelMembersInjector, repositoryManagerProvider);
  }
}
