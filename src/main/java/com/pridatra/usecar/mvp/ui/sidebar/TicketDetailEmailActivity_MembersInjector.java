/*
 * Gives TicketDetailEmailActivity its presenter by holding a Provider<TicketResendPresenter> and
 * forwarding the provider itself, unresolved, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.TicketResendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TicketDetailEmailActivity. It binds a TicketResendPresenter provider.
 */
public final class TicketDetailEmailActivity_MembersInjector
    implements MembersInjector<TicketDetailEmailActivity> {
  /**
   * Set once in the constructor and never changed, so repeated injections all share this one
   * provider.
   */
  private final Provider<TicketResendPresenter> presenterProvider;

  public TicketDetailEmailActivity_MembersInjector(
      Provider<TicketResendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor; it returns a fresh injector on every call.
   */
  public static MembersInjector<TicketDetailEmailActivity> create(
      Provider<TicketResendPresenter> presenterProvider) {
    return new TicketDetailEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailEmailActivity instance) {
    // Rejects a null activity with NullPointerException so nothing is forwarded for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
