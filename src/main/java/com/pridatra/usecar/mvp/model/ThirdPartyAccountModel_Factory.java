/*
 * Produces ThirdPartyAccountModel instances for Dagger. get pulls a value from
 * repositoryManagerProvider, builds the model with it, then runs
 * thirdPartyAccountModelMembersInjector over the result and returns the injected object. Nothing
 * is cached, so each get yields a new model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThirdPartyAccountModel_Factory
    implements Factory<ThirdPartyAccountModel> {
  private final MembersInjector<ThirdPartyAccountModel> thirdPartyAccountModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public ThirdPartyAccountModel_Factory(
      MembersInjector<ThirdPartyAccountModel> thirdPartyAccountModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.thirdPartyAccountModelMembersInjector = thirdPartyAccountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ThirdPartyAccountModel get() {
    // The provider is read on every get, not in the constructor, so a provider that returns a
    // different value per call gives each model its own.
    return MembersInjectors.injectMembers(
        thirdPartyAccountModelMembersInjector,
        new ThirdPartyAccountModel(repositoryManagerProvider.get()));
  }

  public static Factory<ThirdPartyAccountModel> create(
      MembersInjector<ThirdPartyAccountModel> thirdPartyAccountModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new ThirdPartyAccountModel_Factory(
        thirdPartyAccountModelMembersInjector, repositoryManagerProvider);
  }
}
