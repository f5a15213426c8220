/*
 * Produces a PlaceholderContract.Model: get takes a LongRentCarPageModel from its provider and
 * runs it through LongRentCarPageModule.provideLongRentCarPagePresenter. The module and provider
 * are stored once at construction. The static proxy accepts a ready model instead of a provider.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PlaceholderContract;
import com.pridatra.usecar.mvp.model.LongRentCarPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongRentCarPagePresenterFactory implements Factory<PlaceholderContract.Model> {
  private final LongRentCarPageModule module;

  /**
   * Queried on every get; this factory keeps no copy of the model between calls.
   */
  private final Provider<LongRentCarPageModel> longRentCarPageModelProvider;

  public LongRentCarPagePresenterFactory(
      LongRentCarPageModule module, Provider<LongRentCarPageModel> longRentCarPageModelProvider) {
    this.module = module;
    this.longRentCarPageModelProvider = longRentCarPageModelProvider;
  }

  @Override
  public PlaceholderContract.Model get() {
    // The provider call runs first, then the module converts the model; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLongRentCarPagePresenter(longRentCarPageModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceholderContract.Model> create(
      LongRentCarPageModule module, Provider<LongRentCarPageModel> longRentCarPageModelProvider) {
    return new LongRentCarPagePresenterFactory(module, longRentCarPageModelProvider);
  }

  /**
   * Returns the module's result directly, without the null check that get applies.
   */
  public static PlaceholderContract.Model proxyProvideLongRentCarPagePresenter(
      LongRentCarPageModule instance, LongRentCarPageModel longRentCarPageModel) {
    return instance.provideLongRentCarPagePresenter(longRentCarPageModel);
  }
}
