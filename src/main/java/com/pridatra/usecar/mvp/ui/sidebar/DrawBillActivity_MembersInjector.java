/*
 * Injects a DrawBillActivity by passing a stored InvoiceSwitchPresenter provider to the shared
 * base-activity injector. The provider is captured once through create or the constructor and then
 * reused for every injectMembers call.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoiceSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DrawBillActivity. It binds a InvoiceSwitchPresenter provider.
 */
public final class DrawBillActivity_MembersInjector
    implements MembersInjector<DrawBillActivity> {
  /**
   * Final and assigned only in the constructor, so each injection uses the same provider.
   */
  private final Provider<InvoiceSwitchPresenter> presenterProvider;

  public DrawBillActivity_MembersInjector(
      Provider<InvoiceSwitchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the interface type.
   */
  public static MembersInjector<DrawBillActivity> create(
      Provider<InvoiceSwitchPresenter> presenterProvider) {
    return new DrawBillActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawBillActivity instance) {
    // Null input is rejected before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider object is handed over, not a presenter taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
