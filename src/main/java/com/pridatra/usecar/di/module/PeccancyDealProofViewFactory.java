/*
 * Dagger factory that supplies InfringeCertificateContract.View2 by reading
 * PeccancyDealProofModule.getView, either checked through get() or unchecked through the static
 * provideView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeCertificateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeccancyDealProofViewFactory implements Factory<InfringeCertificateContract.View2> {
  private final PeccancyDealProofModule module;

  public PeccancyDealProofViewFactory(PeccancyDealProofModule module) {
    this.module = module;
  }

  @Override
  public InfringeCertificateContract.View2 get() {
    // A module built with a null view throws NullPointerException here with this message, while
    // provideView would return that null unchanged.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfringeCertificateContract.View2> create(PeccancyDealProofModule module) {
    return new PeccancyDealProofViewFactory(module);
  }

  /** Proxies {@link PeccancyDealProofModule#getView()}. */
  public static InfringeCertificateContract.View2 provideView(PeccancyDealProofModule instance) {
    return instance.getView();
  }
}
