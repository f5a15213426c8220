/*
 * Dagger factory that makes a new AccountsFlowModel on every get() call. It takes a repository
 * manager from its provider, builds the model with it, then runs the members injector over the new
 * object. The static create() method takes the same two dependencies and returns them already
 * wired into a factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsFlowModel_Factory implements Factory<AccountsFlowModel> {
  private final MembersInjector<AccountsFlowModel> accountsFlowModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public AccountsFlowModel_Factory(
      MembersInjector<AccountsFlowModel> accountsFlowModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.accountsFlowModelMembersInjector = accountsFlowModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountsFlowModel get() {
    // The model is built first and only then passed to the injector, because field injection needs
    // an existing instance; a new model is made each time, so any sharing of instances has to come
    // from outside this class.
    return MembersInjectors.injectMembers(
        accountsFlowModelMembersInjector, new AccountsFlowModel(repositoryManagerProvider.get()));
  }

  public static Factory<AccountsFlowModel> create(
      MembersInjector<AccountsFlowModel> accountsFlowModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new AccountsFlowModel_Factory(accountsFlowModelMembersInjector, repositoryManagerProvider);
  }
}
