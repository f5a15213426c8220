/*
 * Supplies ListenControlContract.Model by fetching a StationDetailsMaterialDesignModel from the
 * provider and returning it through StationDetailsMaterialDesignModule.bindModel, which passes it
 * back unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.mvp.model.StationDetailsMaterialDesignModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationDetailsPresenterFactory
    implements Factory<ListenControlContract.Model> {
  private final StationDetailsMaterialDesignModule module;
  /**
   * Read once per get(). Its own binding decides whether calls share one model instance.
   */
  private final Provider<StationDetailsMaterialDesignModel> modelProvider;

  public StationDetailsPresenterFactory(
      StationDetailsMaterialDesignModule module, Provider<StationDetailsMaterialDesignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ListenControlContract.Model> create(
      StationDetailsMaterialDesignModule module, Provider<StationDetailsMaterialDesignModel> modelProvider) {
    return new StationDetailsPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link StationDetailsMaterialDesignModule#bindModel(StationDetailsMaterialDesignModel)}. */
  public static ListenControlContract.Model provideModel(
      StationDetailsMaterialDesignModule instance, StationDetailsMaterialDesignModel model) {
    // Mirrors get() for a caller that already has the model, but returns null unchecked instead of
    // throwing.
    return instance.bindModel(model);
  }

  @Override
  public ListenControlContract.Model get() {
    // A null from bindModel throws NullPointerException with the message below, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
