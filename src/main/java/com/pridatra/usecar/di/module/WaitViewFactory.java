/*
 * Dagger factory that supplies EmptyContract22.View2 by reading getView from the
 * ThirdPartyAccountModule it was given.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract22;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitViewFactory implements Factory<EmptyContract22.View2> {
  private final ThirdPartyAccountModule module;

  public WaitViewFactory(ThirdPartyAccountModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract22.View2 get() {
    // A null from getView throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract22.View2> create(ThirdPartyAccountModule module) {
    return new WaitViewFactory(module);
  }
}
