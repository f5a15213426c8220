/*
 * Dagger factory that produces a ReturnCarContract.Model by passing a ReturnCarModel from its
 * provider into ReturnCarModule.provideReturnCarPresenter. The product is the model contract type,
 * not a presenter. Each get() asks modelProvider again, so whether the model instance is shared
 * depends on that provider's scope.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.mvp.model.ReturnCarModel;
import com.pridatra.usecar.contract.ReturnCarContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnCarPresenterFactory implements Factory<ReturnCarContract.Model> {
  private final ReturnCarModule module;

  private final Provider<ReturnCarModel> modelProvider;

  public ReturnCarPresenterFactory(ReturnCarModule module, Provider<ReturnCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ReturnCarContract.Model> create(ReturnCarModule module, Provider<ReturnCarModel> modelProvider) {
      return new ReturnCarPresenterFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold a model; it skips the null check done in get().
   */
  public static ReturnCarContract.Model provideReturnCar(ReturnCarModule module, ReturnCarModel model) {
    return module.provideReturnCarPresenter(model);
  }

  @Override
  public ReturnCarContract.Model get() {
    // The model is obtained before the module is called; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReturnCarPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
