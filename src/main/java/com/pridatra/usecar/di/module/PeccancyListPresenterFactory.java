/*
 * Supplies InfringeListContract.Model by taking a PeccancyListModel from the provider and
 * returning it via PeccancyListModule.bindModel, which hands the same object back.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.mvp.model.PeccancyListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeccancyListPresenterFactory implements Factory<InfringeListContract.Model> {
  private final PeccancyListModule module;
  private final Provider<PeccancyListModel> modelProvider;

  public PeccancyListPresenterFactory(
      PeccancyListModule module, Provider<PeccancyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<InfringeListContract.Model> create(
      PeccancyListModule module, Provider<PeccancyListModel> modelProvider) {
    return new PeccancyListPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link PeccancyListModule#bindModel(PeccancyListModel)}. */
  public static InfringeListContract.Model provideModel(
      PeccancyListModule instance, PeccancyListModel model) {
    // Unlike get(), this skips the null check, so a null model comes back as null.
    return instance.bindModel(model);
  }

  @Override
  public InfringeListContract.Model get() {
    // Each get() asks the provider once. A null from bindModel throws NullPointerException with
    // the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
