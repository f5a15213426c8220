/*
 * Supplies TicketHistoryActivity with its presenter: a Provider<InvoiceHistoryPresenter> is kept
 * here and passed, still unresolved, to the base activity's injection step.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoiceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TicketHistoryActivity. It binds a InvoiceHistoryPresenter provider.
 */
public final class TicketHistoryActivity_MembersInjector
    implements MembersInjector<TicketHistoryActivity> {
  /**
   * Final field filled by the constructor; the same provider is forwarded on every injectMembers
   * call.
   */
  private final Provider<InvoiceHistoryPresenter> presenterProvider;

  public TicketHistoryActivity_MembersInjector(
      Provider<InvoiceHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; every call creates a separate injector.
   */
  public static MembersInjector<TicketHistoryActivity> create(
      Provider<InvoiceHistoryPresenter> presenterProvider) {
    return new TicketHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketHistoryActivity instance) {
    // Guards against a null activity by throwing NullPointerException before the forwarding call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
