/*
 * Gives TravelTicketSendActivity its presenter by keeping a Provider<InvoicePresenter> and passing
 * that provider unchanged to the shared BaseActivity_MembersInjector.injectMPresenter step.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TravelTicketSendActivity. It binds a InvoicePresenter provider.
 */
public final class TravelTicketSendActivity_MembersInjector
    implements MembersInjector<TravelTicketSendActivity> {
  /**
   * Stored without a null check and reused unchanged for each injectMembers call.
   */
  private final Provider<InvoicePresenter> presenterProvider;

  public TravelTicketSendActivity_MembersInjector(
      Provider<InvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns a new injector per call.
   */
  public static MembersInjector<TravelTicketSendActivity> create(
      Provider<InvoicePresenter> presenterProvider) {
    return new TravelTicketSendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TravelTicketSendActivity instance) {
    // Fails fast with NullPointerException on a null activity, before anything is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
