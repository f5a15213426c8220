/*
 * Creates PeccancyUploadProofModel for Dagger. get() first constructs the model from the
 * repository manager provider, then lets the members injector set its injected fields, and returns
 * that instance.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeccancyUploadProofModel_Factory implements Factory<PeccancyUploadProofModel> {
  private final MembersInjector<PeccancyUploadProofModel> peccancyUploadProofModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public PeccancyUploadProofModel_Factory(
      MembersInjector<PeccancyUploadProofModel> peccancyUploadProofModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.peccancyUploadProofModelMembersInjector = peccancyUploadProofModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PeccancyUploadProofModel get() {
    // The constructor runs before injection, so mGson and mApplication are not yet set while the
    // constructor executes. No instance is kept between calls.
    return MembersInjectors.injectMembers(
        peccancyUploadProofModelMembersInjector,
        new PeccancyUploadProofModel(repositoryManagerProvider.get()));
  }

  public static Factory<PeccancyUploadProofModel> create(
      MembersInjector<PeccancyUploadProofModel> peccancyUploadProofModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PeccancyUploadProofModel_Factory(
        peccancyUploadProofModelMembersInjector, repositoryManagerProvider);
  }
}
