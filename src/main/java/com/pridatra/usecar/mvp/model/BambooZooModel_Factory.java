/*
 * Dagger factory for BambooZooModel. Each get() call constructs a new model around a repository
 * manager taken from the provider, then runs the members injector on it before handing it back.
 * The static create() method builds the factory from the injector and the provider.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BambooZooModel_Factory implements Factory<BambooZooModel> {
  private final MembersInjector<BambooZooModel> bambooZooModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BambooZooModel_Factory(
      MembersInjector<BambooZooModel> bambooZooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bambooZooModelMembersInjector = bambooZooModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BambooZooModel get() {
    // The repository manager is resolved on each get() call, so every model gets whatever the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        bambooZooModelMembersInjector, new BambooZooModel(repositoryManagerProvider.get()));
  }

  public static Factory<BambooZooModel> create(
      MembersInjector<BambooZooModel> bambooZooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BambooZooModel_Factory(bambooZooModelMembersInjector, repositoryManagerProvider);
  }
}
