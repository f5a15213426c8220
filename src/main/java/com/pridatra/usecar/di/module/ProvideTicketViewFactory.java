/*
 * Supplies InvoiceDetailContract.View2, the view stored in TicketDetailModule, either through
 * get() with a null check or through the static provideTicketView without one.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTicketViewFactory implements Factory<InvoiceDetailContract.View2> {
  private final TicketDetailModule module;

  public ProvideTicketViewFactory(TicketDetailModule module) {
    this.module = module;
  }

  public static Factory<InvoiceDetailContract.View2> create(TicketDetailModule module) {
    return new ProvideTicketViewFactory(module);
  }

  /** Proxies {@link TicketDetailModule#getView()}. */
  public static InvoiceDetailContract.View2 provideTicketView(TicketDetailModule instance) {
    // A null view is returned as null here.
    return instance.getView();
  }

  @Override
  public InvoiceDetailContract.View2 get() {
    // A null view throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
