/*
 * Supplies AccountsContract.View2 by reading WalletModule.getView, checked in get() and unchecked
 * in the static provideWarrantyView.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.AccountsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWarrantyViewFactory implements Factory<AccountsContract.View2> {
  private final WalletModule module;

  public ProvideWarrantyViewFactory(WalletModule module) {
    this.module = module;
  }

  public static Factory<AccountsContract.View2> create(WalletModule module) {
    return new ProvideWarrantyViewFactory(module);
  }

  /** Proxies {@link WalletModule#getView()}. */
  public static AccountsContract.View2 provideWarrantyView(WalletModule instance) {
    // Returns the module's view as it is, null included.
    return instance.getView();
  }

  @Override
  public AccountsContract.View2 get() {
    // Asks the module on each call and throws NullPointerException with the message below if the
    // view is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
