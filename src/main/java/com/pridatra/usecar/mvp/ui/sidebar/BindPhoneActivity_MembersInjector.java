/*
 * Injects a LoginPresenter into a BindPhoneActivity by delegating to
 * BaseActivity_MembersInjector.injectMPresenter with the activity and a presenter provider.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  /**
   * Kept as a provider and passed along unchanged on each injection.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<BindPhoneActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
