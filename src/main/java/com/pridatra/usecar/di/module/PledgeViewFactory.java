package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ReturnCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReturnCarContract.View2 returned by PledgeModule.getView.
 */
public final class PledgeViewFactory implements Factory<ReturnCarContract.View2> {
  private final PledgeModule module;

  public PledgeViewFactory(PledgeModule module) {
    this.module = module;
  }

  public static Factory<ReturnCarContract.View2> create(PledgeModule module) {
    return new PledgeViewFactory(module);
  }

  /**
   * Static path that skips the null check done in get().
   */
  public static ReturnCarContract.View2 provideView(PledgeModule instance) {
    return instance.getView();
  }

  @Override
  public ReturnCarContract.View2 get() {
    // A null view throws NullPointerException with this message instead of reaching the injected
    // object.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
