package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RemineMoneyActivity. It binds a RechargePresenter provider.
 */
public final class RemineMoneyActivity_MembersInjector
    implements MembersInjector<RemineMoneyActivity> {
  private final Provider<RechargePresenter> presenterProvider;

  public RemineMoneyActivity_MembersInjector(
      Provider<RechargePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemineMoneyActivity> create(
      Provider<RechargePresenter> presenterProvider) {
    return new RemineMoneyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemineMoneyActivity instance) {
    // A null instance throws before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on without being called.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
