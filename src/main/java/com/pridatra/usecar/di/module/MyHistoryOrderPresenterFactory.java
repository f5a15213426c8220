/*
 * Supplies MyOrderContract.Model by taking a MyHistoryOrderModel from the provider and passing it
 * to MyHistoryOrderModule.provideMyHistoryOrderModel; get() returns that method's result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.mvp.model.MyHistoryOrderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHistoryOrderPresenterFactory implements Factory<MyOrderContract.Model> {
  private final MyHistoryOrderModule module;
  private final Provider<MyHistoryOrderModel> modelProvider;

  public MyHistoryOrderPresenterFactory(
      MyHistoryOrderModule module, Provider<MyHistoryOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<MyOrderContract.Model> create(
      MyHistoryOrderModule module, Provider<MyHistoryOrderModel> modelProvider) {
    return new MyHistoryOrderPresenterFactory(module, modelProvider);
  }

  @Override
  public MyOrderContract.Model get() {
    // The provider is consulted on every call, so whether the same model instance comes back
    // depends on how that provider is scoped. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyHistoryOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
