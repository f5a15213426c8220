/*
 * Dagger factory for InfringeCertificateContract.Model. Each get() pulls a PeccancyDealProofModel
 * from its provider, routes it through PeccancyDealProofModule.provideModel and rejects null. The
 * static proxy calls provideModel directly with a model the caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.mvp.model.PeccancyDealProofModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeccancyDealProofPresenterFactory implements Factory<InfringeCertificateContract.Model> {
  private final PeccancyDealProofModule module;
  /**
   * Asked on every get(); whether repeated calls share one model depends on how this provider is
   * bound.
   */
  private final Provider<PeccancyDealProofModel> modelProvider;

  public PeccancyDealProofPresenterFactory(PeccancyDealProofModule module, Provider<PeccancyDealProofModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InfringeCertificateContract.Model get() {
    // provideModel returns its argument, so a provider yielding null throws NullPointerException
    // here; the static proxy below has no such check.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfringeCertificateContract.Model> create(PeccancyDealProofModule module, Provider<PeccancyDealProofModel> modelProvider) {
    return new PeccancyDealProofPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link PeccancyDealProofModule#provideModel(PeccancyDealProofModel)}. */
  public static InfringeCertificateContract.Model providePeccancyDealProofPresenter(PeccancyDealProofModule instance, PeccancyDealProofModel model) {
    return instance.provideModel(model);
  }
}
