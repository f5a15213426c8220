/*
 * Supplies the certification input view by reading IdinfoModule.getView each time get() runs;
 * nothing is cached between calls.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CertificationInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideIdinfoViewFactory implements Factory<CertificationInputContract.View2> {
  private final IdinfoModule module;

  public ProvideIdinfoViewFactory(IdinfoModule module) {
    this.module = module;
  }

  public static Factory<CertificationInputContract.View2> create(
          IdinfoModule module) {
    return new ProvideIdinfoViewFactory(module);
  }

  @Override
  public CertificationInputContract.View2 get() {
    // If IdinfoModule was constructed with a null view, this throws NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
