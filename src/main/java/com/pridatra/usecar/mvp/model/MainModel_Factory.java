/*
 * Builds MainModel objects for Dagger. Each get() takes an f_2 from repositoryManagerProvider,
 * passes it to the MainModel constructor, then hands the new object to mainModelMembersInjector
 * before returning it. The static create method only wraps its two arguments in a new factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public MainModel_Factory(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.mainModelMembersInjector = mainModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // Every call builds a fresh MainModel. injectMembers returns that same instance once member
    // injection has run on it.
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel(repositoryManagerProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MainModel_Factory(mainModelMembersInjector, repositoryManagerProvider);
  }
}
