/*
 * Dagger factory for ServiceAreaContract.Model. On each get() it asks the HelpModel provider for a
 * model, routes it through HelpModule.provideModel and rejects null. The static proxy calls
 * provideModel with a model the caller already has.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.mvp.model.HelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpPresenterFactory implements Factory<ServiceAreaContract.Model> {
  private final HelpModule module;
  private final Provider<HelpModel> modelProvider;

  public HelpPresenterFactory(HelpModule module, Provider<HelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceAreaContract.Model get() {
    // provideModel returns its argument, so this fails with NullPointerException only when the
    // provider yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceAreaContract.Model> create(HelpModule module, Provider<HelpModel> modelProvider) {
    return new HelpPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link HelpModule#provideModel(HelpModel)}. */
  public static ServiceAreaContract.Model provideHelpPresenter(HelpModule instance, HelpModel model) {
    return instance.provideModel(model);
  }
}
