/*
 * Builds AccountPresenter instances for Dagger by constructing each one from a freshly provided
 * Model and View2 and then running the members injector over it. Every get() returns a new
 * presenter; create is a static wrapper over the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.AccountsContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterFactory3 implements Factory<AccountPresenter> {
  private final dagger.MembersInjector<AccountPresenter> membersInjector;
  private final Provider<AccountsContract.Model> modelProvider;
  private final Provider<AccountsContract.View2> viewProvider;

  public AccountPresenterFactory3(dagger.MembersInjector<AccountPresenter> membersInjector, Provider<AccountsContract.Model> modelProvider, Provider<AccountsContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<AccountPresenter> create(dagger.MembersInjector<AccountPresenter> membersInjector, Provider<AccountsContract.Model> modelProvider, Provider<AccountsContract.View2> viewProvider) {
     return new AccountPresenterFactory3(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public AccountPresenter get() {
    // Members are injected only after the constructor returns, so errorHandler and application are
    // still null inside the AccountPresenter constructor.
    return MembersInjectors.injectMembers(membersInjector, new AccountPresenter(modelProvider.get(), viewProvider.get()));
  }
}
