/*
 * Supplies the InvoiceOpenContract.View2 held by a TravelTicketModule, reading it from the module
 * on each get rather than caching it.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceOpenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelTicketViewFactory implements Factory<InvoiceOpenContract.View2> {
  private final TravelTicketModule module;

  public TravelTicketViewFactory(TravelTicketModule module) {
    this.module = module;
  }

  public static Factory<InvoiceOpenContract.View2> create(TravelTicketModule module) {
    return new TravelTicketViewFactory(module);
  }

  /**
   * Returns getView's result without a null check.
   */
  public static InvoiceOpenContract.View2 provideView(TravelTicketModule instance) {
    return instance.getView();
  }

  @Override
  public InvoiceOpenContract.View2 get() {
    // Throws NullPointerException with this message when the stored view is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
