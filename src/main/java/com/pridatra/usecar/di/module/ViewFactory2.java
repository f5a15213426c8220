/*
 * Dagger factory that supplies EnergyFriendContract.View2 from
 * PersonalBambooZooModule.providePersonalBambooZooView on each get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory2 implements Factory<EnergyFriendContract.View2> {
  private final PersonalBambooZooModule module;

  public ViewFactory2(PersonalBambooZooModule module) {
    this.module = module;
  }

  public static Factory<EnergyFriendContract.View2> create(PersonalBambooZooModule module) {
      return new ViewFactory2(module);
  }

  @Override
  public EnergyFriendContract.View2 get() {
    // A null from the module fails here with NullPointerException and this message, instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.providePersonalBambooZooView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
