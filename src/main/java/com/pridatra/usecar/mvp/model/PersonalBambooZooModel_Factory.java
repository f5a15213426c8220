/*
 * Creates PersonalBambooZooModel for Dagger. get() constructs a new model from the repository
 * manager provider's value, then passes it through the members injector before returning it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalBambooZooModel_Factory implements Factory<PersonalBambooZooModel> {
  private final MembersInjector<PersonalBambooZooModel> personalBambooZooModelMembersInjector;

  /**
   * Read on every get() call, so each new model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<f_2> repositoryManagerProvider;

  public PersonalBambooZooModel_Factory(
      MembersInjector<PersonalBambooZooModel> personalBambooZooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.personalBambooZooModelMembersInjector = personalBambooZooModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalBambooZooModel get() {
    return MembersInjectors.injectMembers(
        personalBambooZooModelMembersInjector,
        new PersonalBambooZooModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that stores both arguments without checks, so a null provider only fails when
   * get() first runs.
   */
  public static Factory<PersonalBambooZooModel> create(
      MembersInjector<PersonalBambooZooModel> personalBambooZooModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PersonalBambooZooModel_Factory(
        personalBambooZooModelMembersInjector, repositoryManagerProvider);
  }
}
