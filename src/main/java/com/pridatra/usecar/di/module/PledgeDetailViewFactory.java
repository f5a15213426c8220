/*
 * Supplies the DepositTransDetailContract.View2 held by a PledgeDetailModule, reading it from the
 * module on every get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositTransDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PledgeDetailViewFactory implements Factory<DepositTransDetailContract.View2> {
  private final PledgeDetailModule module;

  public PledgeDetailViewFactory(PledgeDetailModule module) {
    this.module = module;
  }

  public static Factory<DepositTransDetailContract.View2> create(PledgeDetailModule module) {
    return new PledgeDetailViewFactory(module);
  }

  /**
   * No null check is done here, so a module built with null yields null.
   */
  public static DepositTransDetailContract.View2 provideView(PledgeDetailModule instance) {
    return instance.getView();
  }

  @Override
  public DepositTransDetailContract.View2 get() {
    // Throws NullPointerException with this message for a null view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
