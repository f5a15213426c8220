/*
 * Injects TicketDetailListActivity by keeping a Provider<InvoiceTripPresenter> and handing that
 * same provider, without calling get on it, to the base activity's injector.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoiceTripPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TicketDetailListActivity. It binds a InvoiceTripPresenter provider.
 */
public final class TicketDetailListActivity_MembersInjector
    implements MembersInjector<TicketDetailListActivity> {
  /**
   * Final and set once, so every injectMembers call on this injector passes the same provider
   * along.
   */
  private final Provider<InvoiceTripPresenter> presenterProvider;

  public TicketDetailListActivity_MembersInjector(
      Provider<InvoiceTripPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; a new injector is made each time.
   */
  public static MembersInjector<TicketDetailListActivity> create(
      Provider<InvoiceTripPresenter> presenterProvider) {
    return new TicketDetailListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailListActivity instance) {
    // Throws NullPointerException for a null activity instead of passing it on to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
