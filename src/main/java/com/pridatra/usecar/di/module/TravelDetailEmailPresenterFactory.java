/*
 * Dagger factory for TicketResendContract.Model. Each get() takes a TravelDetailEmailModel from
 * its provider, routes it through TravelDetailEmailModule.provideModel and rejects null. The
 * static proxy calls provideModel directly, without that check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.mvp.model.TravelDetailEmailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelDetailEmailPresenterFactory implements Factory<TicketResendContract.Model> {
  private final TravelDetailEmailModule module;
  /**
   * Queried on every get(); whether calls share one model depends on this provider's binding.
   */
  private final Provider<TravelDetailEmailModel> modelProvider;

  public TravelDetailEmailPresenterFactory(TravelDetailEmailModule module, Provider<TravelDetailEmailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TicketResendContract.Model get() {
    // provideModel returns its argument, so a null from the provider throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketResendContract.Model> create(TravelDetailEmailModule module, Provider<TravelDetailEmailModel> modelProvider) {
    // Each call creates a new factory holding the given module and provider.
    return new TravelDetailEmailPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link TravelDetailEmailModule#provideModel(TravelDetailEmailModel)}. */
  public static TicketResendContract.Model provideTravelDetailEmailPresenter(TravelDetailEmailModule instance, TravelDetailEmailModel model) {
    return instance.provideModel(model);
  }
}
