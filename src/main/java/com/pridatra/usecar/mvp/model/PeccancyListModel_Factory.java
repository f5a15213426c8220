/*
 * Creates PeccancyListModel for Dagger. Each get() constructs a new model from the repository
 * manager provider's current value, then runs the members injector over it so the injected fields
 * are set before the model is returned.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeccancyListModel_Factory implements Factory<PeccancyListModel> {
  private final MembersInjector<PeccancyListModel> peccancyListModelMembersInjector;

  /**
   * Queried on every get() call rather than stored as a value.
   */
  private final Provider<f_2> repositoryManagerProvider;

  public PeccancyListModel_Factory(
      MembersInjector<PeccancyListModel> peccancyListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.peccancyListModelMembersInjector = peccancyListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PeccancyListModel get() {
    return MembersInjectors.injectMembers(
        peccancyListModelMembersInjector, new PeccancyListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that only forwards its two arguments to the constructor.
   */
  public static Factory<PeccancyListModel> create(
      MembersInjector<PeccancyListModel> peccancyListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PeccancyListModel_Factory(peccancyListModelMembersInjector, repositoryManagerProvider);
  }
}
