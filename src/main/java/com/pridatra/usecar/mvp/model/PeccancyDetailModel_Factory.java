/*
 * Creates PeccancyDetailModel for Dagger. It constructs the model with a repository manager from
 * the provider, then passes it through the members injector and returns the same object the
 * injector received.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeccancyDetailModel_Factory implements Factory<PeccancyDetailModel> {
  private final MembersInjector<PeccancyDetailModel> peccancyDetailModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public PeccancyDetailModel_Factory(
      MembersInjector<PeccancyDetailModel> peccancyDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.peccancyDetailModelMembersInjector = peccancyDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PeccancyDetailModel get() {
    return MembersInjectors.injectMembers(
        peccancyDetailModelMembersInjector, new PeccancyDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores both arguments as given and checks neither for null, so a missing provider shows up
   * only when get() is called.
   */
  public static Factory<PeccancyDetailModel> create(
      MembersInjector<PeccancyDetailModel> peccancyDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PeccancyDetailModel_Factory(
        peccancyDetailModelMembersInjector, repositoryManagerProvider);
  }
}
