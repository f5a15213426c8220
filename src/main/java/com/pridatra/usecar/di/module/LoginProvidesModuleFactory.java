/*
 * Supplies the EmptyContract4.View2 that a DiscountCouponModule exposes through getView, reading
 * it again on every get call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProvidesModuleFactory implements Factory<EmptyContract4.View2> {
  private final DiscountCouponModule module;

  public LoginProvidesModuleFactory(DiscountCouponModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract4.View2 get() {
    // A null from getView throws NullPointerException instead of being returned to the consumer.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract4.View2> create(DiscountCouponModule module) {
    return new LoginProvidesModuleFactory(module);
  }
}
