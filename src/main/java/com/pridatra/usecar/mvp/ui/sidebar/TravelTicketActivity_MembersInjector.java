/*
 * Injects TravelTicketActivity by holding a Provider<TripListPresenter> and handing the provider
 * itself, not a resolved presenter, to BaseActivity_MembersInjector.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.TripListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TravelTicketActivity. It binds a TripListPresenter provider.
 */
public final class TravelTicketActivity_MembersInjector
    implements MembersInjector<TravelTicketActivity> {
  /**
   * Set once and shared by all later injections made through this injector.
   */
  private final Provider<TripListPresenter> presenterProvider;

  public TravelTicketActivity_MembersInjector(
      Provider<TripListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor; a new injector comes back each time.
   */
  public static MembersInjector<TravelTicketActivity> create(
      Provider<TripListPresenter> presenterProvider) {
    return new TravelTicketActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TravelTicketActivity instance) {
    // A null activity raises NullPointerException here, so the base injector never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
