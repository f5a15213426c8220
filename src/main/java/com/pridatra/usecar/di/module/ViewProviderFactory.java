/*
 * Supplies ApplyRefundContract.View2 by reading IdentityActivityModule.getView, with a null check
 * in get() and none in the static provideView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<ApplyRefundContract.View2> {
  private final IdentityActivityModule module;

  public ViewProviderFactory(IdentityActivityModule module) {
    this.module = module;
  }

  public static Factory<ApplyRefundContract.View2> create(IdentityActivityModule module) {
    return new ViewProviderFactory(module);
  }

  /** Proxies {@link IdentityActivityModule#getView()}. */
  public static ApplyRefundContract.View2 provideView(IdentityActivityModule instance) {
    // Hands back the module's view unchanged, null included.
    return instance.getView();
  }

  @Override
  public ApplyRefundContract.View2 get() {
    // Reads the module on each call. A null view throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
