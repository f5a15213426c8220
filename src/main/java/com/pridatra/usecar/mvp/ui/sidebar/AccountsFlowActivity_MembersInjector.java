/*
 * Injects an AccountFlowPresenter into an AccountsFlowActivity by handing the activity and a
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.AccountFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsFlowActivity_MembersInjector implements MembersInjector<AccountsFlowActivity> {
  /**
   * Stored unchanged and passed as a provider, not as a presenter, on every injection.
   */
  private final Provider<AccountFlowPresenter> presenterProvider;

  public AccountsFlowActivity_MembersInjector(Provider<AccountFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector under its MembersInjector
   * type.
   */
  public static MembersInjector<AccountsFlowActivity> create(
      Provider<AccountFlowPresenter> presenterProvider) {
    return new AccountsFlowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountsFlowActivity instance) {
    // A null target fails at once with a NullPointerException and never reaches injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
