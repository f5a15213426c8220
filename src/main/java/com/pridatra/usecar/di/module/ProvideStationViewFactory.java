/*
 * Supplies StationDetailContract.View2 from StationDetailAloneModule, either checked through get()
 * or unchecked through the static provideStationView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.StationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStationViewFactory implements Factory<StationDetailContract.View2> {
  private final StationDetailAloneModule module;

  public ProvideStationViewFactory(StationDetailAloneModule module) {
    this.module = module;
  }

  public static Factory<StationDetailContract.View2> create(StationDetailAloneModule module) {
    return new ProvideStationViewFactory(module);
  }

  /** Proxies {@link StationDetailAloneModule#getView()}. */
  public static StationDetailContract.View2 provideStationView(StationDetailAloneModule instance) {
    // No null check here; the module's view is returned as it stands.
    return instance.getView();
  }

  @Override
  public StationDetailContract.View2 get() {
    // Reads the module's view on every call and throws NullPointerException with the message below
    // when it is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
