/*
 * Supplies DepositTransDetailContract.Model by obtaining a PledgeDetailModel from its Provider and
 * passing it through PledgeDetailModule.providePledgeDetail. The module and provider are stored on
 * creation, and each get performs one provider lookup followed by a null check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.mvp.model.PledgeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PledgeDetailContractFactory implements Factory<DepositTransDetailContract.Model> {
  private final PledgeDetailModule module;

  /**
   * Decides whether successive get calls share one PledgeDetailModel, since this class caches
   * nothing.
   */
  private final Provider<PledgeDetailModel> modelProvider;

  public PledgeDetailContractFactory(PledgeDetailModule module, Provider<PledgeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<DepositTransDetailContract.Model> create(PledgeDetailModule module, Provider<PledgeDetailModel> modelProvider) {
    return new PledgeDetailContractFactory(module, modelProvider);
  }

  /**
   * Returns providePledgeDetail's result directly, with no null check.
   */
  public static DepositTransDetailContract.Model provideContract(PledgeDetailModule instance, PledgeDetailModel model) {
    return instance.providePledgeDetail(model);
  }

  @Override
  public DepositTransDetailContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providePledgeDetail(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
