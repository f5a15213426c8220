/*
 * Supplies the InvoiceHistoryContract.View2 that a TicketHistoryModule exposes through getView,
 * reading it again on each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketProvidesModuleFactory implements Factory<InvoiceHistoryContract.View2> {
  private final TicketHistoryModule module;

  public TicketProvidesModuleFactory(TicketHistoryModule module) {
    this.module = module;
  }

  @Override
  public InvoiceHistoryContract.View2 get() {
    // If getView returns null, NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceHistoryContract.View2> create(TicketHistoryModule module) {
    return new TicketProvidesModuleFactory(module);
  }

  /**
   * Static shortcut that calls getView directly, without the check in get.
   */
  public static InvoiceHistoryContract.View2 proxyProvideTicket(TicketHistoryModule instance) {
    return instance.getView();
  }
}
