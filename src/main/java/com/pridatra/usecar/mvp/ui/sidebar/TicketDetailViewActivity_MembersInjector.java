/*
 * Gives TicketDetailViewActivity its presenter by storing a Provider<ServicePresenter> and
 * forwarding the provider object, unresolved, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TicketDetailViewActivity. It binds a ServicePresenter provider.
 */
public final class TicketDetailViewActivity_MembersInjector
    implements MembersInjector<TicketDetailViewActivity> {
  /**
   * Assigned once from the constructor argument with no null check, then reused for every
   * injection.
   */
  private final Provider<ServicePresenter> presenterProvider;

  public TicketDetailViewActivity_MembersInjector(
      Provider<ServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut for the constructor that returns a new instance each call.
   */
  public static MembersInjector<TicketDetailViewActivity> create(
      Provider<ServicePresenter> presenterProvider) {
    return new TicketDetailViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailViewActivity instance) {
    // A null target stops here with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
