/*
 * Injects a CouponCodePresenter into a CouponInputActivity by handing the activity and a presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.CouponCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInputActivity_MembersInjector
    implements MembersInjector<CouponInputActivity> {
  /**
   * Held as a provider rather than a presenter and passed on unchanged for each injection.
   */
  private final Provider<CouponCodePresenter> presenterProvider;

  public CouponInputActivity_MembersInjector(
      Provider<CouponCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector as a MembersInjector.
   */
  public static MembersInjector<CouponInputActivity> create(
      Provider<CouponCodePresenter> presenterProvider) {
    return new CouponInputActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponInputActivity instance) {
    // A null activity throws a NullPointerException and never reaches injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
