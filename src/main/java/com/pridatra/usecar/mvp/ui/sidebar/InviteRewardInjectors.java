/*
 * Injects an InviteRewardActivity: create or the constructor keeps a CouponPresenter provider, and
 * injectMembers checks the activity for null before forwarding it with that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for InviteRewardActivity. It binds a CouponPresenter provider.
 */
public final class InviteRewardInjectors implements MembersInjector<InviteRewardActivity> {
  /**
   * Final, so all injections from this injector share one provider.
   */
  private final Provider<CouponPresenter> presenterProvider;

  public InviteRewardInjectors(Provider<CouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; equivalent to calling the constructor.
   */
  public static MembersInjector<InviteRewardActivity> create(Provider<CouponPresenter> presenterProvider) {
    return new InviteRewardInjectors(presenterProvider);
  }

  @Override
  public void injectMembers(InviteRewardActivity instance) {
    // Null activities are refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded without being resolved here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
