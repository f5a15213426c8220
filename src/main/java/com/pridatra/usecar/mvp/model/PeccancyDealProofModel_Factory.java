/*
 * Creates PeccancyDealProofModel for Dagger. get() builds the model with a repository manager from
 * its provider, then hands it to the members injector, which fills the model's injected fields.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeccancyDealProofModel_Factory implements Factory<PeccancyDealProofModel> {
  private final MembersInjector<PeccancyDealProofModel> peccancyDealProofModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public PeccancyDealProofModel_Factory(
      MembersInjector<PeccancyDealProofModel> peccancyDealProofModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.peccancyDealProofModelMembersInjector = peccancyDealProofModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PeccancyDealProofModel get() {
    // The order matters: the constructor runs first and the injected fields are set only
    // afterwards, so the constructor cannot rely on mGson or mApplication. Each call returns a new
    // instance.
    return MembersInjectors.injectMembers(
        peccancyDealProofModelMembersInjector,
        new PeccancyDealProofModel(repositoryManagerProvider.get()));
  }

  public static Factory<PeccancyDealProofModel> create(
      MembersInjector<PeccancyDealProofModel> peccancyDealProofModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PeccancyDealProofModel_Factory(
        peccancyDealProofModelMembersInjector, repositoryManagerProvider);
  }
}
