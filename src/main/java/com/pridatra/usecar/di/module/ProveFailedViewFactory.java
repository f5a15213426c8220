/*
 * Dagger factory that supplies ProveStatusContract.View2 from ProveFailedModule.getView and
 * rejects a null view.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ProveStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProveFailedViewFactory implements Factory<ProveStatusContract.View2> {
  private final ProveFailedModule module;

  public ProveFailedViewFactory(ProveFailedModule module) {
    this.module = module;
  }

  @Override
  public ProveStatusContract.View2 get() {
    // If getView yields null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProveStatusContract.View2> create(ProveFailedModule module) {
    return new ProveFailedViewFactory(module);
  }
}
