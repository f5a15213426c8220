/*
 * Dagger factory that supplies EnergyRankingContract.View2 by reading EnergyRankingModule.getView,
 * either through the null-checked get() or through the static provideView proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyRankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyRankingViewFactory implements Factory<EnergyRankingContract.View2> {
  private final EnergyRankingModule module;

  public EnergyRankingViewFactory(EnergyRankingModule module) {
    this.module = module;
  }

  @Override
  public EnergyRankingContract.View2 get() {
    // The check turns a null view into NullPointerException at injection time; provideView skips
    // it and returns the null unchanged.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnergyRankingContract.View2> create(EnergyRankingModule module) {
    return new EnergyRankingViewFactory(module);
  }

  /** Proxies {@link EnergyRankingModule#getView()}. */
  public static EnergyRankingContract.View2 provideView(EnergyRankingModule instance) {
    return instance.getView();
  }
}
