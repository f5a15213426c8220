/*
 * Dagger factory for ProveStatusContract.Model. On each get() it obtains a ProveFailedModel from
 * its provider, passes it to ProveFailedModule.bindModel and requires a non-null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.mvp.model.ProveFailedModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProveFailedPresenterFactory implements Factory<ProveStatusContract.Model> {
  private final ProveFailedModule module;
  private final Provider<ProveFailedModel> modelProvider;

  public ProveFailedPresenterFactory(ProveFailedModule module, Provider<ProveFailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProveStatusContract.Model get() {
    // A null from bindModel throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory on each call; the module and provider are stored and not invoked until
   * get().
   */
  public static Factory<ProveStatusContract.Model> create(ProveFailedModule module, Provider<ProveFailedModel> modelProvider) {
    return new ProveFailedPresenterFactory(module, modelProvider);
  }
}
