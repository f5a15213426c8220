/*
 * Supplies InvoiceOpenContract.Model by fetching a TravelTicketSendModel from a Provider and
 * passing it through TravelTicketModule.provideTravelTicket. The factory only stores its module
 * and provider on creation and resolves the model on each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.mvp.model.TravelTicketSendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelTicketContractFactory implements Factory<InvoiceOpenContract.Model> {
  private final TravelTicketModule module;

  private final Provider<TravelTicketSendModel> modelProvider;

  public TravelTicketContractFactory(TravelTicketModule module, Provider<TravelTicketSendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<InvoiceOpenContract.Model> create(TravelTicketModule module, Provider<TravelTicketSendModel> modelProvider) {
    return new TravelTicketContractFactory(module, modelProvider);
  }

  /**
   * Calls provideTravelTicket with a caller-supplied model and returns its result without the null
   * check.
   */
  public static InvoiceOpenContract.Model provideContract(TravelTicketModule instance, TravelTicketSendModel model) {
    return instance.provideTravelTicket(model);
  }

  @Override
  public InvoiceOpenContract.Model get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTravelTicket(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
