/*
 * Supplies CertificationInputContract.Model by fetching an IdinfoModel from the provider and
 * returning it through IdinfoModule.bindModel, which passes it back unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.mvp.model.IdinfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdinfoPresenterFactory implements Factory<CertificationInputContract.Model> {
  private final IdinfoModule module;
  private final Provider<IdinfoModel> modelProvider;

  public IdinfoPresenterFactory(
      IdinfoModule module, Provider<IdinfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<CertificationInputContract.Model> create(
          IdinfoModule module, Provider<IdinfoModel> modelProvider) {
    return new IdinfoPresenterFactory(module, modelProvider);
  }

  @Override
  public CertificationInputContract.Model get() {
    // Each get() does a fresh provider lookup before calling bindModel. A null return becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
