/*
 * Dagger factory for EnergyRankingContract.Model. get() takes an EnergyRankingModel from its
 * provider, passes it to EnergyRankingModule.bindModel and rejects null.
 * provideEnergyRankingPresenter calls bindModel directly with a model the caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.mvp.model.EnergyRankingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyRankingPresenterFactory implements Factory<EnergyRankingContract.Model> {
  private final EnergyRankingModule module;
  /**
   * Queried on every get(), so the model instance used depends on how this provider is bound.
   */
  private final Provider<EnergyRankingModel> modelProvider;

  public EnergyRankingPresenterFactory(EnergyRankingModule module, Provider<EnergyRankingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnergyRankingContract.Model get() {
    // A null from bindModel throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnergyRankingContract.Model> create(EnergyRankingModule module, Provider<EnergyRankingModel> modelProvider) {
    return new EnergyRankingPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link EnergyRankingModule#bindModel(EnergyRankingModel)}. */
  public static EnergyRankingContract.Model provideEnergyRankingPresenter(EnergyRankingModule instance, EnergyRankingModel model) {
    return instance.bindModel(model);
  }
}
