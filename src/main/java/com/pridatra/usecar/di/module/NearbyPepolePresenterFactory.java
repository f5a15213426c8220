/*
 * Supplies NearbyContract.Model: get() fetches a NearbyPepoleModel from the provider and routes it
 * through NearbyPepoleModule.bindModel, which returns the same object.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.mvp.model.NearbyPepoleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyPepolePresenterFactory implements Factory<NearbyContract.Model> {
  private final NearbyPepoleModule module;
  private final Provider<NearbyPepoleModel> modelProvider;

  public NearbyPepolePresenterFactory(
      NearbyPepoleModule module, Provider<NearbyPepoleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<NearbyContract.Model> create(
      NearbyPepoleModule module, Provider<NearbyPepoleModel> modelProvider) {
    return new NearbyPepolePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link NearbyPepoleModule#bindModel(NearbyPepoleModel)}. */
  public static NearbyContract.Model provideModel(
      NearbyPepoleModule instance, NearbyPepoleModel model) {
    // Makes the direct call without the null check that get() applies. It is for callers that
    // already hold the module and a model; a null model is returned as null.
    return instance.bindModel(model);
  }

  @Override
  public NearbyContract.Model get() {
    // A null here raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
