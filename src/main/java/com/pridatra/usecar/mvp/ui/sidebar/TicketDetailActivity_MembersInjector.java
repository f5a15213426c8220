/*
 * Supplies TicketDetailActivity with its presenter by keeping a Provider<InvoicePresenter2> and
 * passing that provider, not a presenter taken from it, to the shared BaseActivity_MembersInjector
 * step.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoicePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TicketDetailActivity. It binds a InvoicePresenter2 provider.
 */
public final class TicketDetailActivity_MembersInjector
    implements MembersInjector<TicketDetailActivity> {
  /**
   * Stored as given, with no null check, and reused by every injectMembers call on this injector.
   */
  private final Provider<InvoicePresenter2> presenterProvider;

  public TicketDetailActivity_MembersInjector(
      Provider<InvoicePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor; each call builds a new injector.
   */
  public static MembersInjector<TicketDetailActivity> create(
      Provider<InvoicePresenter2> presenterProvider) {
    return new TicketDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailActivity instance) {
    // A null activity fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
