/*
 * Fills a DriverProveActivity from a provider fixed at construction: each injectMembers call
 * passes the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter2.DriverProvePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DriverProveActivity. It binds a DriverProvePresenter provider.
 */
public final class DriverProveActivity_MembersInjector implements MembersInjector<DriverProveActivity> {
  /**
   * The provider itself is kept, so getting a DriverProvePresenter from it is left to
   * injectMPresenter on each injection.
   */
  private final Provider<DriverProvePresenter> presenterProvider;

  public DriverProveActivity_MembersInjector(Provider<DriverProvePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverProveActivity> create(Provider<DriverProvePresenter> presenterProvider) {
    return new DriverProveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverProveActivity instance) {
    // A null activity throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
