/*
 * Keeps one presenter provider, supplied through create or the constructor, and reuses it for
 * every WalletActivity it injects; injection is a single delegated step after a null check.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WalletActivity: hands the presenter provider to the base activity's
 * injector.
 */
public final class WalletInjectors implements MembersInjector<WalletActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public WalletInjectors(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<AccountPresenter> presenterProvider) {
    return new WalletInjectors(presenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // A null activity is rejected here, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
