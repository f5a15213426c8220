/*
 * Supplies a ReturnCarContract.View2 by calling provideReturnCarView on a stored ReturnCarModule
 * each time get runs.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReturnCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReturnCarContract.View2 returned by ReturnCarModule.getView.
 */
public final class PledgeViewFactory implements Factory<ReturnCarContract.View2> {
  private final ReturnCarModule module;

  public PledgeViewFactory(ReturnCarModule module) {
    this.module = module;
  }

  public static Factory<ReturnCarContract.View2> create(ReturnCarModule module) {
    return new PledgeViewFactory(module);
  }

  /**
   * Passes provideReturnCarView's result straight through, without the null check used in get.
   */
  public static ReturnCarContract.View2 provideView(ReturnCarModule instance) {
    return instance.provideReturnCarView();
  }

  @Override
  public ReturnCarContract.View2 get() {
    // If provideReturnCarView returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideReturnCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
