/*
 * Routes HelpActivity injection through the base-activity injector: a ServicePresenter2 provider
 * stored at construction is forwarded on each injectMembers call once the activity is known to be
 * non-null.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.ServicePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HelpActivity. It binds a ServicePresenter2 provider.
 */
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  /**
   * Assigned once; every injectMembers call reuses it.
   */
  private final Provider<ServicePresenter2> presenterProvider;

  public HelpActivity_MembersInjector(Provider<ServicePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<ServicePresenter2> presenterProvider) {
    return new HelpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A null activity stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is, without calling get().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
