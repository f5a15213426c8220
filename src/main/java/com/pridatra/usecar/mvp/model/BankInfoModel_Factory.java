/*
 * Dagger factory for BankInfoModel. Each get() call constructs a new model from the provided
 * repository manager and then hands it to the members injector, which fills in the Gson and
 * Application fields. The static create() method wires both dependencies into a new factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoModel_Factory implements Factory<BankInfoModel> {
  private final MembersInjector<BankInfoModel> bankInfoModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BankInfoModel_Factory(
      MembersInjector<BankInfoModel> bankInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bankInfoModelMembersInjector = bankInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BankInfoModel get() {
    // Skipping the injector step would leave mGson and mApplication null on the returned model.
    return MembersInjectors.injectMembers(
        bankInfoModelMembersInjector, new BankInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<BankInfoModel> create(
      MembersInjector<BankInfoModel> bankInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BankInfoModel_Factory(bankInfoModelMembersInjector, repositoryManagerProvider);
  }
}
