/*
 * Supplies ThirdPartyBindContract.Model by pulling a BindThirdInfoModel from the injected provider
 * and passing it through BindThirdInfoModule.bindModel, which returns the same object.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.mvp.model.BindThirdInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdInfoPresenterFactory implements Factory<ThirdPartyBindContract.Model> {
  private final BindThirdInfoModule module;
  private final Provider<BindThirdInfoModel> modelProvider;

  public BindThirdInfoPresenterFactory(
      BindThirdInfoModule module, Provider<BindThirdInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ThirdPartyBindContract.Model> create(
      BindThirdInfoModule module, Provider<BindThirdInfoModel> modelProvider) {
    return new BindThirdInfoPresenterFactory(module, modelProvider);
  }

  @Override
  public ThirdPartyBindContract.Model get() {
    // The provider is asked again on every get(). If bindModel returns null, this throws a
    // NullPointerException with the message below rather than returning a null Model.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
