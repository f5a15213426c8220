/*
 * Injects a VerifyCodePresenter into a ChangePhoneActivity by handing the activity and a presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  /**
   * Held as a provider rather than a presenter and passed on unchanged for every injection.
   */
  private final Provider<VerifyCodePresenter> presenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<VerifyCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector as a MembersInjector.
   */
  public static MembersInjector<ChangePhoneActivity> create(
      Provider<VerifyCodePresenter> presenterProvider) {
    return new ChangePhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // A null target throws a NullPointerException and skips injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
