/*
 * Injects a PeccancyListActivity: a PeccancyListPresenter provider is stored by create or the
 * constructor, and each injectMembers call null-checks the activity and then passes activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.PeccancyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PeccancyListActivity. It binds a PeccancyListPresenter provider.
 */
public final class PeccancyListActivity_MembersInjector implements MembersInjector<PeccancyListActivity> {
  /**
   * Assigned once and reused by every injection from this instance.
   */
  private final Provider<PeccancyListPresenter> presenterProvider;

  public PeccancyListActivity_MembersInjector(Provider<PeccancyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PeccancyListActivity> create(Provider<PeccancyListPresenter> presenterProvider) {
    return new PeccancyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeccancyListActivity instance) {
    // Null input throws NullPointerException rather than reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed on without being resolved.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
