/*
 * Produces WarrantyFragmentModel objects for injection. get() takes an f_2 from its provider,
 * constructs the model with it and passes the result through the members injector, which sets
 * mGson and mApplication before the instance is returned. The static create() only wraps the two
 * dependencies in a new factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WarrantyFragmentModel_Factory implements Factory<WarrantyFragmentModel> {
  private final MembersInjector<WarrantyFragmentModel> warrantyFragmentModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public WarrantyFragmentModel_Factory(
      MembersInjector<WarrantyFragmentModel> warrantyFragmentModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.warrantyFragmentModelMembersInjector = warrantyFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WarrantyFragmentModel get() {
    // Every get() builds a new model; whether the f_2 is shared between models depends on the
    // provider handed in.
    return MembersInjectors.injectMembers(
        warrantyFragmentModelMembersInjector,
        new WarrantyFragmentModel(repositoryManagerProvider.get()));
  }

  public static Factory<WarrantyFragmentModel> create(
      MembersInjector<WarrantyFragmentModel> warrantyFragmentModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new WarrantyFragmentModel_Factory(
        warrantyFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
