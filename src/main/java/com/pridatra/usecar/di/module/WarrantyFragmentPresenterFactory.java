/*
 * Supplies PreAuthContract.Model by taking a WarrantyFragmentModel from the provider and passing
 * it through WarrantyFragmentModule.bindModel, which returns it unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.mvp.model.WarrantyFragmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarrantyFragmentPresenterFactory implements Factory<PreAuthContract.Model> {
  private final WarrantyFragmentModule module;
  /**
   * Queried once per get(). Whether the model is shared depends on that provider's binding.
   */
  private final Provider<WarrantyFragmentModel> modelProvider;

  public WarrantyFragmentPresenterFactory(
      WarrantyFragmentModule module, Provider<WarrantyFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<PreAuthContract.Model> create(
      WarrantyFragmentModule module, Provider<WarrantyFragmentModel> modelProvider) {
    return new WarrantyFragmentPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link WarrantyFragmentModule#bindModel(WarrantyFragmentModel)}. */
  public static PreAuthContract.Model provideModel(
      WarrantyFragmentModule instance, WarrantyFragmentModel model) {
    // Follows the same path as get() with a caller-supplied model, but a null model comes back as
    // null.
    return instance.bindModel(model);
  }

  @Override
  public PreAuthContract.Model get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
