/*
 * Fills a DevelopRecordActivity's presenter slot: create or the constructor stores one
 * EnergyLogPresenter provider, and each injectMembers call rejects a null activity and then passes
 * that same stored provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.EnergyLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DevelopRecordActivity. It binds a EnergyLogPresenter provider.
 */
public final class DevelopRecordActivity_MembersInjector implements MembersInjector<DevelopRecordActivity> {
  /**
   * Set once in the constructor and reused by every injection this injector performs.
   */
  private final Provider<EnergyLogPresenter> presenterProvider;

  public DevelopRecordActivity_MembersInjector(Provider<EnergyLogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevelopRecordActivity> create(Provider<EnergyLogPresenter> presenterProvider) {
    return new DevelopRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DevelopRecordActivity instance) {
    // A null activity fails here with a NullPointerException, so the base injector never sees
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes on unresolved; this class never calls get() on it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
