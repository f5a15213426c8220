/*
 * Supplies CouponCodeContract.Model by taking a CouponModel from the injected provider and handing
 * it to CouponModule.provideCouponModel. The static provideModel makes the same call for a caller
 * that already holds both objects.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.mvp.model.CouponModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponPresenterFactory implements Factory<CouponCodeContract.Model> {
  private final CouponModule module;
  private final Provider<CouponModel> modelProvider;

  public CouponPresenterFactory(CouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<CouponCodeContract.Model> create(
      CouponModule module, Provider<CouponModel> modelProvider) {
    return new CouponPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link CouponModule#provideCouponModel(CouponModel)}. */
  public static CouponCodeContract.Model provideModel(CouponModule instance, CouponModel model) {
    // Unlike get(), this has no null check, so a null result passes straight through to the
    // caller.
    return instance.provideCouponModel(model);
  }

  @Override
  public CouponCodeContract.Model get() {
    // The provider is queried once per get(). A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
