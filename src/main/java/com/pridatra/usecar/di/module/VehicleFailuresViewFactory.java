/*
 * Dagger factory that supplies FaultRecordContract.View2 by reading VehicleFailuresModule.getView,
 * either null-checked through get() or unchecked through the static provideView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.FaultRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleFailuresViewFactory implements Factory<FaultRecordContract.View2> {
  private final VehicleFailuresModule module;

  public VehicleFailuresViewFactory(VehicleFailuresModule module) {
    this.module = module;
  }

  @Override
  public FaultRecordContract.View2 get() {
    // If the module's view is null, this throws NullPointerException with this message;
    // provideView would pass the null through.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaultRecordContract.View2> create(VehicleFailuresModule module) {
    return new VehicleFailuresViewFactory(module);
  }

  /** Proxies {@link VehicleFailuresModule#getView()}. */
  public static FaultRecordContract.View2 provideView(VehicleFailuresModule instance) {
    return instance.getView();
  }
}
