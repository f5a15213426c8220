/*
 * Produces an InvoiceHistoryContract.Model by taking a TicketHistoryModel from its provider and
 * passing it through TicketHistoryModule.providePresenter. The module and provider are stored at
 * construction and used for every get. The static proxy applies the same module method to a model
 * the caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.mvp.model.TicketHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketHistoryPresenterFactory implements Factory<InvoiceHistoryContract.Model> {
  private final TicketHistoryModule module;

  /**
   * Asked for a model on every get, so whether instances are shared is decided by this provider.
   */
  private final Provider<TicketHistoryModel> ticketHistoryModelProvider;

  public TicketHistoryPresenterFactory(
      TicketHistoryModule module, Provider<TicketHistoryModel> ticketHistoryModelProvider) {
    this.module = module;
    this.ticketHistoryModelProvider = ticketHistoryModelProvider;
  }

  @Override
  public InvoiceHistoryContract.Model get() {
    // The provider call comes before the module call; a null result is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(ticketHistoryModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceHistoryContract.Model> create(
      TicketHistoryModule module, Provider<TicketHistoryModel> ticketHistoryModelProvider) {
    return new TicketHistoryPresenterFactory(module, ticketHistoryModelProvider);
  }

  /**
   * Returns providePresenter's result directly, bypassing both the provider and the null check.
   */
  public static InvoiceHistoryContract.Model proxyProvideTicketHistoryPresenter(
      TicketHistoryModule instance, TicketHistoryModel ticketHistoryModel) {
    return instance.providePresenter(ticketHistoryModel);
  }
}
