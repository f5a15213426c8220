/*
 * Dagger factory for FaultRecordContract.Model. get() takes a VehicleFailuresModel from its
 * provider, passes it to VehicleFailuresModule.bindModel and rejects a null result. The static
 * proxy calls bindModel with a model the caller supplies and performs no check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.mvp.model.VehicleFailuresModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleFailuresPresenterFactory implements Factory<FaultRecordContract.Model> {
  private final VehicleFailuresModule module;
  /**
   * Asked on every get(), so the model instance handed to bindModel follows this provider's
   * binding.
   */
  private final Provider<VehicleFailuresModel> modelProvider;

  public VehicleFailuresPresenterFactory(VehicleFailuresModule module, Provider<VehicleFailuresModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FaultRecordContract.Model get() {
    // A null from bindModel ends in NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaultRecordContract.Model> create(VehicleFailuresModule module, Provider<VehicleFailuresModel> modelProvider) {
    return new VehicleFailuresPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link VehicleFailuresModule#bindModel(VehicleFailuresModel)}. */
  public static FaultRecordContract.Model provideVehicleFailuresPresenter(VehicleFailuresModule instance, VehicleFailuresModel model) {
    return instance.bindModel(model);
  }
}
