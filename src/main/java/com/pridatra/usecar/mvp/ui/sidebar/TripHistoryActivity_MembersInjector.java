/*
 * Supplies TripHistoryActivity with its presenter by holding a Provider<TripHistoryPresenter> and
 * forwarding the provider, unresolved, to the base activity's injector.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter2.TripHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TripHistoryActivity. It binds a TripHistoryPresenter provider.
 */
public final class TripHistoryActivity_MembersInjector
    implements MembersInjector<TripHistoryActivity> {
  /**
   * Final; the one provider given at construction serves every injection.
   */
  private final Provider<TripHistoryPresenter> presenterProvider;

  public TripHistoryActivity_MembersInjector(
      Provider<TripHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; each call yields a distinct injector.
   */
  public static MembersInjector<TripHistoryActivity> create(
      Provider<TripHistoryPresenter> presenterProvider) {
    return new TripHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripHistoryActivity instance) {
    // Throws NullPointerException for a null activity before the base step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
