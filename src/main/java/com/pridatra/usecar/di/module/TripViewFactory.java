/*
 * Dagger factory that supplies NoPwdPayContract.View2 from PaymentSetModule.getView, either
 * through the null-checked get() or through the unchecked static provideView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NoPwdPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripViewFactory implements Factory<NoPwdPayContract.View2> {
  private final PaymentSetModule module;

  public TripViewFactory(PaymentSetModule module) {
    this.module = module;
  }

  @Override
  public NoPwdPayContract.View2 get() {
    // A null view from the module throws NullPointerException with this message; provideView would
    // return it unchanged.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoPwdPayContract.View2> create(PaymentSetModule module) {
    return new TripViewFactory(module);
  }

  /** Proxies {@link PaymentSetModule#getView()}. */
  public static NoPwdPayContract.View2 provideView(PaymentSetModule instance) {
    return instance.getView();
  }
}
