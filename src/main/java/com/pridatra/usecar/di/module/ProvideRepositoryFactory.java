/*
 * Supplies RecommendStationContract.View2, the view held by RecommendStationModule, either through
 * get() with a null check or through the static provideRepository without one.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.RecommendStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<RecommendStationContract.View2> {
  private final RecommendStationModule module;

  public ProvideRepositoryFactory(RecommendStationModule module) {
    this.module = module;
  }

  public static Factory<RecommendStationContract.View2> create(RecommendStationModule module) {
    return new ProvideRepositoryFactory(module);
  }

  /** Proxies {@link RecommendStationModule#getView()}. */
  public static RecommendStationContract.View2 provideRepository(RecommendStationModule instance) {
    // Returns the module's view unchanged, null included.
    return instance.getView();
  }

  @Override
  public RecommendStationContract.View2 get() {
    // Throws NullPointerException with the message below if the module holds no view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
