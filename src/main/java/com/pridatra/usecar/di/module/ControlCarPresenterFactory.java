/*
 * Dagger factory for VehicleControlContract.Model. On each get() it asks its Provider for a
 * ControlCarModel, routes it through ControlCarModule.provideModel and requires a non-null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.mvp.model.ControlCarModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlCarPresenterFactory implements Factory<VehicleControlContract.Model> {
  private final ControlCarModule module;
  private final Provider<ControlCarModel> modelProvider;

  public ControlCarPresenterFactory(ControlCarModule module, Provider<ControlCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VehicleControlContract.Model get() {
    // provideModel returns its argument, so a null from modelProvider surfaces here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory around the given module and provider.
   */
  public static Factory<VehicleControlContract.Model> create(ControlCarModule module, Provider<ControlCarModel> modelProvider) {
    return new ControlCarPresenterFactory(module, modelProvider);
  }
}
