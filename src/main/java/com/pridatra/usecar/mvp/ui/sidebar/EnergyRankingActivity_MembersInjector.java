/*
 * Supplies an EnergyingRankingActivity's presenter through the base injector. The flow is create
 * or the constructor storing an EnergyRankPresenter provider, then injectMembers null-checking the
 * activity and forwarding activity and provider together to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.EnergyRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EnergyRankingActivity. It binds a EnergyRankPresenter provider.
 */
public final class EnergyRankingActivity_MembersInjector implements MembersInjector<EnergyRankingActivity> {
  /**
   * The one provider shared by all injections from this injector.
   */
  private final Provider<EnergyRankPresenter> presenterProvider;

  public EnergyRankingActivity_MembersInjector(Provider<EnergyRankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<EnergyRankingActivity> create(Provider<EnergyRankPresenter> presenterProvider) {
    return new EnergyRankingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnergyRankingActivity instance) {
    // Throws NullPointerException on a null activity instead of delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This class never calls get(); the provider itself is forwarded.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
