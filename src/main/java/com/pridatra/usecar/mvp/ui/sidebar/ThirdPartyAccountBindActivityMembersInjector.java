/*
 * Fills a ThirdPartyAccountBindActivity with a PeccancyPresenter source: injectMembers forwards
 * the activity and the provider stored at construction to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.PeccancyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ThirdPartyAccountBindActivity. It binds a PeccancyPresenter provider.
 */
public final class ThirdPartyAccountBindActivityMembersInjector implements MembersInjector<ThirdPartyAccountBindActivity> {
  private final Provider<PeccancyPresenter> presenterProvider;

  public ThirdPartyAccountBindActivityMembersInjector(Provider<PeccancyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor; it does no caching, so each call yields a new object.
   */
  public static MembersInjector<ThirdPartyAccountBindActivity> create(Provider<PeccancyPresenter> presenterProvider) {
    return new ThirdPartyAccountBindActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThirdPartyAccountBindActivity instance) {
    if (instance == null) {
      // Thrown only for a null activity; any other instance goes straight to injectMPresenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
