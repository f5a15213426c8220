/*
 * Dagger factory that supplies ChangePhoneContract.View2 from ChangePhoneModule.getView, either
 * through the null-checked get() or through the unchecked static proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverViewFactory implements Factory<ChangePhoneContract.View2> {
  private final ChangePhoneModule module;

  public DriverViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View2 get() {
    // A null view throws NullPointerException here; provideView returns whatever getView returns,
    // without this check.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.View2> create(ChangePhoneModule module) {
    return new DriverViewFactory(module);
  }

  /** Proxies {@link ChangePhoneModule#getView()}. */
  public static ChangePhoneContract.View2 provideView(ChangePhoneModule instance) {
    return instance.getView();
  }
}
