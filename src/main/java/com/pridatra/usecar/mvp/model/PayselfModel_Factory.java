/*
 * Creates PayselfModel for Dagger in two steps that stay in this order: it constructs the model
 * with a repository manager taken from its provider, then runs the members injector on the new
 * object.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayselfModel_Factory implements Factory<PayselfModel> {
  private final MembersInjector<PayselfModel> payselfModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public PayselfModel_Factory(
      MembersInjector<PayselfModel> payselfModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {

    this.payselfModelMembersInjector = payselfModelMembersInjector;

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayselfModel get() {
    // The factory holds no instance, so every call builds a fresh model and asks the provider
    // again.
    return MembersInjectors.injectMembers(
        payselfModelMembersInjector, new PayselfModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps both arguments without checks, so a null provider only fails once get() runs.
   */
  public static Factory<PayselfModel> create(
      MembersInjector<PayselfModel> payselfModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {

    return new PayselfModel_Factory(payselfModelMembersInjector, repositoryManagerProvider);
  }
}
