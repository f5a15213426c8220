/*
 * Supplies the ThirdPartyBind view by reading it from BindThirdInfoModule each time get() runs.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ThirdPartyBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdInfoProvideFactory implements Factory<ThirdPartyBindContract.View2> {
  private final BindThirdInfoModule module;

  public BindThirdInfoProvideFactory(BindThirdInfoModule module) {
    this.module = module;
  }

  public static Factory<ThirdPartyBindContract.View2> create(BindThirdInfoModule module) {
    return new BindThirdInfoProvideFactory(module);
  }

  @Override
  public ThirdPartyBindContract.View2 get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
