/*
 * Supplies a CouponListPresenter provider for a CouponCardFragment by passing the fragment and the
 * provider to e_2.a when members are injected.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCardFragment_MembersInjector
    implements MembersInjector<CouponCardFragment> {
  /**
   * Kept as a provider and handed to e_2.a as is on each injection.
   */
  private final Provider<CouponListPresenter> presenterProvider;

  public CouponCardFragment_MembersInjector(
      Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the MembersInjector type.
   */
  public static MembersInjector<CouponCardFragment> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponCardFragment instance) {
    // A null fragment throws a NullPointerException before e_2.a is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    e_2.a(instance, presenterProvider);
  }
}
