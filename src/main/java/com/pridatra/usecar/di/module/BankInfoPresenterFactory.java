/*
 * Dagger factory for BankCardContract.Model. get() pulls a BankInfoModel from the provider, passes
 * it through BankInfoModule.provideModel and rejects a null result. create wraps a module and
 * provider in a new factory, and the static proxy calls provideModel directly with a model the
 * caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.mvp.model.BankInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankInfoPresenterFactory implements Factory<BankCardContract.Model> {
  private final BankInfoModule module;
  private final Provider<BankInfoModel> modelProvider;

  public BankInfoPresenterFactory(BankInfoModule module, Provider<BankInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardContract.Model get() {
    // provideModel returns its argument, so a provider that yields null ends here in
    // NullPointerException with this message rather than reaching the injection site.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardContract.Model> create(BankInfoModule module, Provider<BankInfoModel> modelProvider) {
    return new BankInfoPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link BankInfoModule#provideModel(BankInfoModel)}. */
  public static BankCardContract.Model provideBankInfoPresenter(BankInfoModule instance, BankInfoModel model) {
    return instance.provideModel(model);
  }
}
