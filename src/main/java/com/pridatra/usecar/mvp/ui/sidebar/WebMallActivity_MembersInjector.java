/*
 * Gives WebMallActivity its presenter by keeping a Provider<WebMallPresenter> and passing that
 * provider unchanged to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.WebMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WebMallActivity. It binds a WebMallPresenter provider.
 */
public final class WebMallActivity_MembersInjector implements MembersInjector<WebMallActivity> {
  /**
   * Set once from the constructor and reused for every injection through this injector.
   */
  private final Provider<WebMallPresenter> presenterProvider;

  public WebMallActivity_MembersInjector(Provider<WebMallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent of the constructor; each call creates a new injector.
   */
  public static MembersInjector<WebMallActivity> create(Provider<WebMallPresenter> presenterProvider) {
    return new WebMallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebMallActivity instance) {
    // A null activity throws NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
