/*
 * Injects an EnergyPresenter into a BambooActivity by passing the activity and a presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.EnergyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BambooActivity_MembersInjector implements MembersInjector<BambooActivity> {
  /**
   * Kept as a provider and handed over as is on each injection.
   */
  private final Provider<EnergyPresenter> presenterProvider;

  public BambooActivity_MembersInjector(Provider<EnergyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the MembersInjector type.
   */
  public static MembersInjector<BambooActivity> create(Provider<EnergyPresenter> presenterProvider) {
    return new BambooActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BambooActivity instance) {
    // A null activity throws a NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
