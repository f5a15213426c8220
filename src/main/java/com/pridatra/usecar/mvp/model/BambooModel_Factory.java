package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import e.g_2;

import javax.inject.Provider;

/**
 * Each get() creates a new BambooModel. Field injection happens after construction, and the
 * repository manager is fetched from its provider every time.
 */
public final class BambooModel_Factory implements Factory<BambooModel> {
  private final g_2<BambooModel> bambooModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BambooModel_Factory(
      g_2<BambooModel> bambooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bambooModelMembersInjector = bambooModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BambooModel get() {
    return MembersInjectors.injectMembers(
        bambooModelMembersInjector, new BambooModel(repositoryManagerProvider.get()));
  }

  public static Factory<BambooModel> create(
      g_2<BambooModel> bambooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BambooModel_Factory(bambooModelMembersInjector, repositoryManagerProvider);
  }
}
