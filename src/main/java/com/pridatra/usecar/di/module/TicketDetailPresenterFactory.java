/*
 * Supplies InvoiceDetailContract.Model by taking a TicketDetailModel from the provider and routing
 * it through TicketDetailModule.bindModel, which returns the same object.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.mvp.model.TicketDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailPresenterFactory implements Factory<InvoiceDetailContract.Model> {
  private final TicketDetailModule module;
  private final Provider<TicketDetailModel> modelProvider;

  public TicketDetailPresenterFactory(
      TicketDetailModule module, Provider<TicketDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<InvoiceDetailContract.Model> create(
      TicketDetailModule module, Provider<TicketDetailModel> modelProvider) {
    return new TicketDetailPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link TicketDetailModule#bindModel(TicketDetailModel)}. */
  public static InvoiceDetailContract.Model provideModel(
      TicketDetailModule instance, TicketDetailModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.bindModel(model);
  }

  @Override
  public InvoiceDetailContract.Model get() {
    // The provider is asked on each call. A null model raises NullPointerException with the
    // message below rather than being returned.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
