/*
 * Dagger factory that supplies EnergyContract.View2 by reading getView from the BambooZooModule
 * passed to create or to the constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewFactory implements Factory<EnergyContract.View2> {
  private final BambooZooModule module;

  public ContractViewFactory(BambooZooModule module) {
    this.module = module;
  }

  @Override
  public EnergyContract.View2 get() {
    // If the module's getView returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnergyContract.View2> create(BambooZooModule module) {
    return new ContractViewFactory(module);
  }
}
