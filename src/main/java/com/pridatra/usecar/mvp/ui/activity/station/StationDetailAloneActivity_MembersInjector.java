/*
 * Dagger members injector for the station detail screen. It holds a presenter provider and, on
 * injection, passes the instance and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.activity.station;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.StationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailAloneActivity_MembersInjector implements MembersInjector<StationDetailAloneActivity> {
  private final Provider<StationDetailPresenter> presenterProvider;

  public StationDetailAloneActivity_MembersInjector(
      Provider<StationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationDetailAloneActivity> create(
      Provider<StationDetailPresenter> presenterProvider) {
    return new StationDetailAloneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationDetailAloneActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
