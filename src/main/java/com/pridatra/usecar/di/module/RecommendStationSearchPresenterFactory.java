/*
 * Supplies PoiSearchContract.Model: get() takes a RecommendStationSearchModel from the provider,
 * passes it through RecommendStationSearchModule.bindModel (which returns the same object), then
 * rejects null.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PoiSearchContract;
import com.pridatra.usecar.mvp.model.RecommendStationSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendStationSearchPresenterFactory
    implements Factory<PoiSearchContract.Model> {
  private final RecommendStationSearchModule module;
  /**
   * Queried once per get() call; its own scope decides whether the model instance is shared.
   */
  private final Provider<RecommendStationSearchModel> modelProvider;

  public RecommendStationSearchPresenterFactory(
      RecommendStationSearchModule module, Provider<RecommendStationSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<PoiSearchContract.Model> create(
      RecommendStationSearchModule module,
      Provider<RecommendStationSearchModel> modelProvider) {
    return new RecommendStationSearchPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendStationSearchModule#bindModel(RecommendStationSearchModel)}. */
  public static PoiSearchContract.Model provideModel(
      RecommendStationSearchModule instance, RecommendStationSearchModel model) {
    // Makes the same call as get(), but the caller supplies the model and there is no null check.
    return instance.bindModel(model);
  }

  @Override
  public PoiSearchContract.Model get() {
    // A null from bindModel becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
