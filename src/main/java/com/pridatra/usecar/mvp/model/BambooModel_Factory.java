/*
 * Dagger factory for BambooModel. Each get() call takes a repository manager from the provider,
 * constructs a new model and passes it through the members injector before returning it. The
 * static create() method is the usual way to build the factory from those two dependencies.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BambooModel_Factory implements Factory<BambooModel> {
  private final MembersInjector<BambooModel> bambooModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BambooModel_Factory(
      MembersInjector<BambooModel> bambooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bambooModelMembersInjector = bambooModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BambooModel get() {
    // Order matters here: constructor injection supplies the repository manager, and the injector
    // then runs on the finished object.
    return MembersInjectors.injectMembers(
        bambooModelMembersInjector, new BambooModel(repositoryManagerProvider.get()));
  }

  public static Factory<BambooModel> create(
      MembersInjector<BambooModel> bambooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BambooModel_Factory(bambooModelMembersInjector, repositoryManagerProvider);
  }
}
