/*
 * Dagger factory that supplies CityContract.View2 from the view stored in SelectCityModule, either
 * through the null-checked get() or through the unchecked provideView proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewFactory implements Factory<CityContract.View2> {
  private final SelectCityModule module;

  public SelectCityViewFactory(SelectCityModule module) {
    this.module = module;
  }

  @Override
  public CityContract.View2 get() {
    // A module constructed with a null view throws NullPointerException here rather than injecting
    // null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityContract.View2> create(SelectCityModule module) {
    return new SelectCityViewFactory(module);
  }

  /** Proxies {@link SelectCityModule#getView()}. */
  public static CityContract.View2 provideView(SelectCityModule instance) {
    return instance.getView();
  }
}
