/*
 * Dagger factory for CityContract.Model. get() asks its provider for a SelectCityModel, passes it
 * through SelectCityModule.provideModel and rejects null. provideSelectCityPresenter calls
 * provideModel directly with a model the caller holds.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.mvp.model.SelectCityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityPresenterFactory implements Factory<CityContract.Model> {
  private final SelectCityModule module;
  /**
   * Consulted on every get(), so the instance returned follows the provider's own binding.
   */
  private final Provider<SelectCityModel> modelProvider;

  public SelectCityPresenterFactory(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityContract.Model get() {
    // Since provideModel returns its argument, only a null from the provider leads to
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityContract.Model> create(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
    return new SelectCityPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link SelectCityModule#provideModel(SelectCityModel)}. */
  public static CityContract.Model provideSelectCityPresenter(SelectCityModule instance, SelectCityModel model) {
    return instance.provideModel(model);
  }
}
