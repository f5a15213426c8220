/*
 * Supplies WalletModel instances. get() builds one with the f_2 from its provider, then runs the
 * members injector on it so that mGson and mApplication are filled before the object is returned.
 * create() builds the factory from the same two dependencies.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletModel_Factory implements Factory<WalletModel> {
  private final MembersInjector<WalletModel> walletModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public WalletModel_Factory(
      MembersInjector<WalletModel> walletModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.walletModelMembersInjector = walletModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WalletModel get() {
    // Construction must come before injection because the injector writes into an existing object;
    // the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        walletModelMembersInjector, new WalletModel(repositoryManagerProvider.get()));
  }

  public static Factory<WalletModel> create(
      MembersInjector<WalletModel> walletModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new WalletModel_Factory(walletModelMembersInjector, repositoryManagerProvider);
  }
}
