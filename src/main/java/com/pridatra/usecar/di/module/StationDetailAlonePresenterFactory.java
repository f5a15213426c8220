/*
 * Supplies StationDetailContract.Model by taking a StationDetailAloneModel from the provider and
 * passing it to StationDetailAloneModule.provideStationDetailAloneModel. get() adds a null check
 * that the static provideModel lacks.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.mvp.model.StationDetailAloneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationDetailAlonePresenterFactory implements Factory<StationDetailContract.Model> {
  private final StationDetailAloneModule module;
  /**
   * Asked once on each get(). Whether it hands back a shared or a new model depends on its own
   * binding.
   */
  private final Provider<StationDetailAloneModel> modelProvider;

  public StationDetailAlonePresenterFactory(
      StationDetailAloneModule module, Provider<StationDetailAloneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<StationDetailContract.Model> create(
      StationDetailAloneModule module, Provider<StationDetailAloneModel> modelProvider) {
    return new StationDetailAlonePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link StationDetailAloneModule#provideStationDetailAloneModel(StationDetailAloneModel)}. */
  public static StationDetailContract.Model provideModel(StationDetailAloneModule instance, StationDetailAloneModel model) {
    // Returns whatever the module method yields, null included.
    return instance.provideStationDetailAloneModel(model);
  }

  @Override
  public StationDetailContract.Model get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStationDetailAloneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
