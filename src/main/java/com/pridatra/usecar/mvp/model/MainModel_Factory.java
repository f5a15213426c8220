package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import e.g_2;

import javax.inject.Provider;

/**
 * Creates MainModel instances for Dagger from the repository manager provider.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final g_2<MainModel> mainModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public MainModel_Factory(
      g_2<MainModel> mainModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.mainModelMembersInjector = mainModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new instance is built on each call, and member injection runs only after the constructor
   * returns, so the constructor cannot rely on injected fields.
   */
  @Override
  public MainModel get() {
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel(repositoryManagerProvider.get()));
  }

  public static Factory<MainModel> create(
      g_2<MainModel> mainModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MainModel_Factory(mainModelMembersInjector, repositoryManagerProvider);
  }
}
