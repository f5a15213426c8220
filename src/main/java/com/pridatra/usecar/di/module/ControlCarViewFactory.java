/*
 * Dagger factory that yields the view held by a ControlCarModule as VehicleControlContract.View2,
 * and fails when that view is null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.VehicleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlCarViewFactory implements Factory<VehicleControlContract.View2> {
  private final ControlCarModule module;

  public ControlCarViewFactory(ControlCarModule module) {
    this.module = module;
  }

  @Override
  public VehicleControlContract.View2 get() {
    // A module constructed with a null view makes this throw NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleControlContract.View2> create(ControlCarModule module) {
    return new ControlCarViewFactory(module);
  }
}
