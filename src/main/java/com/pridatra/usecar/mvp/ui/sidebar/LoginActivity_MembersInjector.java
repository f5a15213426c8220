/*
 * Fills a LoginActivity: the LoginPresenter provider given to the constructor or to create is kept
 * and passed, together with the activity, to BaseActivity_MembersInjector.injectMPresenter each
 * time injectMembers runs.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter2.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginActivity. It binds a LoginPresenter provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Final, so one instance always hands the same provider to every activity it injects.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Guards against null before the shared base helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
