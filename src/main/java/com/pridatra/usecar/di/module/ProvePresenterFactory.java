/*
 * Dagger factory for CertificationContract.Model. On each get() it obtains a ProveModel from its
 * provider and returns it through ProveModule.provideModel, rejecting null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.mvp.model.ProveModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvePresenterFactory implements Factory<CertificationContract.Model> {
  private final ProveModule module;
  private final Provider<ProveModel> modelProvider;

  public ProvePresenterFactory(ProveModule module, Provider<ProveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {
    // provideModel returns its argument, so NullPointerException with this message arises only
    // when the provider yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.Model> create(ProveModule module, Provider<ProveModel> modelProvider) {
    return new ProvePresenterFactory(module, modelProvider);
  }
}
