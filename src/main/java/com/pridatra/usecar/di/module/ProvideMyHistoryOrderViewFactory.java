/*
 * Supplies MyOrderContract.View2 by asking MyHistoryOrderModule for its view again on each get(),
 * with no caching.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyHistoryOrderViewFactory implements Factory<MyOrderContract.View2> {
  private final MyHistoryOrderModule module;

  public ProvideMyHistoryOrderViewFactory(MyHistoryOrderModule module) {
    this.module = module;
  }

  public static Factory<MyOrderContract.View2> create(MyHistoryOrderModule module) {
    return new ProvideMyHistoryOrderViewFactory(module);
  }

  @Override
  public MyOrderContract.View2 get() {
    // A null view is never passed on: checkNotNull throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
