/*
 * Supplies CouponCodeContract.View2 by reading the view held by CouponModule, either through get()
 * with a null check or through the static provideView without one.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCouponViewFactory implements Factory<CouponCodeContract.View2> {
  private final CouponModule module;

  public ProvideCouponViewFactory(CouponModule module) {
    this.module = module;
  }

  public static Factory<CouponCodeContract.View2> create(CouponModule module) {
    return new ProvideCouponViewFactory(module);
  }

  /** Proxies {@link CouponModule#getView()}. */
  public static CouponCodeContract.View2 provideView(CouponModule instance) {
    // Returns the module's view without a null check.
    return instance.getView();
  }

  @Override
  public CouponCodeContract.View2 get() {
    // A null view here throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
