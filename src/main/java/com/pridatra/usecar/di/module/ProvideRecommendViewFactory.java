/*
 * Supplies PoiSearchContract.View2 by reading the view stored in RecommendStationSearchModule.
 * get() checks for null; the static provideRecommendView does not.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PoiSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRecommendViewFactory implements Factory<PoiSearchContract.View2> {
  private final RecommendStationSearchModule module;

  public ProvideRecommendViewFactory(RecommendStationSearchModule module) {
    this.module = module;
  }

  public static Factory<PoiSearchContract.View2> create(RecommendStationSearchModule module) {
    return new ProvideRecommendViewFactory(module);
  }

  /** Proxies {@link RecommendStationSearchModule#getView()}. */
  public static PoiSearchContract.View2 provideRecommendView(
      RecommendStationSearchModule instance) {
    // A null view passes through here unchecked.
    return instance.getView();
  }

  @Override
  public PoiSearchContract.View2 get() {
    // The module is read on each call, and a null view throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
