/*
 * Injects a PaymentSetActivity using a NoPwdPresenter provider kept from create or the
 * constructor; each injectMembers call checks the activity for null before delegating to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.NoPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PaymentSetActivity: hands the presenter provider to the base
 * activity's injector.
 */
public final class PaymentSetActivityMembersInjector implements MembersInjector<PaymentSetActivity> {
  /**
   * Final, so the same provider serves every injection.
   */
  private final Provider<NoPwdPresenter> presenterProvider;

  public PaymentSetActivityMembersInjector(Provider<NoPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; behaves the same as calling the constructor.
   */
  public static MembersInjector<PaymentSetActivity> create(Provider<NoPwdPresenter> presenterProvider) {
    return new PaymentSetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSetActivity instance) {
    // Throws NullPointerException for a null activity, so the base injector is never reached with
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded without calling get().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
